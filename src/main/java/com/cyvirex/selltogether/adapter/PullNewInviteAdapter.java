/*
 * Fills each invitee row with an avatar loaded by Glide, a nickname, a second text from the bean's
 * getNewBorn value and a time. The divider under the last row is hidden.
 */
package com.cyvirex.selltogether.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PullNewInviteBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PullNewInviteAdapter extends BaseQuickAdapter<PullNewInviteBean, BaseViewHolder> {
    public PullNewInviteAdapter(List<PullNewInviteBean> list) {
        super(R.layout.item_pull_new_invite, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PullNewInviteBean item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_avatar);
        // The placeholder is shown while the image loads, so a reused avatar view does not keep
        // showing the previous row's picture.
        Glide.with(mContext)
                .load(item.getWxImg())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into(circleImageView);
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getNickName()));
        helper.setText(R.id.tv_phone, CommonUtilMJF.stringEmpty(item.getNewBorn()));
        helper.setText(R.id.tv_time, CommonUtilMJF.stringEmpty(item.getCreateTime()));

        // The line is made invisible when position plus one reaches the item count and visible
        // otherwise. The else branch matters because the view may come from a recycled last row.
        if (helper.getLayoutPosition() + 1 >= getData().size()) {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}

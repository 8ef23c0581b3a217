/*
 * Renders ranking rows: an avatar, a user name, an earned amount whose number is colored red
 * through an HTML font tag, and a rank number computed from the row's position.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.PullNewBarrageBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PullNewRankingAdapter extends BaseQuickAdapter<PullNewBarrageBean, BaseViewHolder> {
    public PullNewRankingAdapter(List<PullNewBarrageBean> list) {
        super(R.layout.item_pull_new_ranking, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PullNewBarrageBean item) {
        CircleImageView circleImageView = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load(item.getWxImg())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_img_default))
                .into(circleImageView);
        // Html.fromHtml turns the font tag into a colored span. Only the amount between the tags
        // turns red, and the surrounding words keep the view's color.
        helper.setText(R.id.tv_amount, Html.fromHtml("已赚 <font color='#FF153F'>"+CommonUtilMJF.decimal(item.getAmount()) + "</font> 元"));
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getUserName()));
        // The rank shown is position plus 4, so the first row reads 4 and the tenth reads 13. This
        // list numbers its entries from four.
        helper.setText(R.id.tv_ranking, ""+(helper.getLayoutPosition()+4));

        if (helper.getLayoutPosition() + 1 >= getData().size()) {
            helper.getView(R.id.line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows navigation tiles from banner beans, each with a Glide image and an unread badge. Only the
 * tile that routes to MessageActivity can show the badge. setMsgCount stores the count and rebinds
 * every tile, so the badge follows the latest value.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.BannerBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class QuickNavigationAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    /**
     * This unread count is shared by all rows. It stays zero until setMsgCount is called, which
     * keeps every badge hidden.
     */
    private int msgCount = 0;

    public QuickNavigationAdapter(List<BannerBean> list) {
        super(R.layout.item_quick_navigation, list);
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.addOnClickListener(R.id.lay_all);

        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_loading_banner))
                .into((ImageView) helper.getView(R.id.iv_img));

        TextView tvMsgCount = helper.getView(R.id.tv_count);
        // The count is written into the badge on every tile, and the check below decides
        // visibility. INVISIBLE keeps the badge's layout space.
        CommonUtilMJF.updateUnreadCount(tvMsgCount, msgCount);
        if (TextUtils.equals(item.getRouteUrl(),"com.cyvirex.selltogether.activity.MessageActivity") && msgCount > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
        } else {
            tvMsgCount.setVisibility(View.INVISIBLE);
        }
    }
}

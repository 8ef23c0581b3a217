/*
 * Shows lottery messages, each with a user avatar and a message text. Taps on a row are passed on
 * as child clicks for the page to handle.
 */
package com.cyvirex.selltogether.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.FirstOrderLotteryBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

/**
 * 福币抽奖
 */

public class GoodsDetailsTipAdapter extends BaseQuickAdapter<FirstOrderLotteryBean, BaseViewHolder> {
    public GoodsDetailsTipAdapter(List<FirstOrderLotteryBean> mData) {
        super(R.layout.item_goods_details_tip, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, FirstOrderLotteryBean item) {
        // The whole row is a child-click target, so the adapter's item-child click listener
        // receives the tapped position.
        holder.addOnClickListener(R.id.lay_all);
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(item.getMessage()));
        // The avatar is loaded with no placeholder, so a recycled row shows the old image until
        // loading finishes.
        Glide.with(mContext).load(item.getUserImage()).into((ImageView) holder.getView(R.id.iv_img));
    }
}

/*
 * Lists product thumbnails where the selected product gets its own image view. Taps on a row are
 * registered as child clicks for the adapter's item-child click listener to handle.
 */
package com.cyvirex.selltogether.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;

import java.util.List;

/**
 * 商品详情全部商品
 */

public class GoodsDetailsMoreGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsDetailsMoreGoodsAdapter(List<GoodsBean> mData) {
        super(R.layout.item_goods_details_more_goods, mData);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // The whole row is registered as a child-click target, so the page's item-child listener,
        // not this adapter, decides what a tap does.
        holder.addOnClickListener(R.id.lay_all);
        // The same image is loaded into both views on every bind, so switching selection only
        // needs a rebind, not a fresh load.
        Glide.with(mContext).load(item.getImages()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.iv_img));
        Glide.with(mContext).load(item.getImages()).apply(new RequestOptions().placeholder(R.mipmap.bg_img_default)).into((ImageView) holder.getView(R.id.iv_imgs));
        // Exactly one of the two image views is visible: iv_imgs when the item is selected, iv_img
        // otherwise.
        if (item.isSelect()) {
            holder.getView(R.id.iv_imgs).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_img).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.iv_imgs).setVisibility(View.GONE);
            holder.getView(R.id.iv_img).setVisibility(View.VISIBLE);
        }
    }
}

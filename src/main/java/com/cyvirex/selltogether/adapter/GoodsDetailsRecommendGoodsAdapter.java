/*
 * Fills the recommended-products grid with rounded thumbnails, a title and a price that depends on
 * the user's VIP level. Tapping a row opens the product detail screen for that item and records
 * where the visit came from in static fields of Constant.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.activity.GoodsDetailsActivity;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品详情为你推荐
 */

public class GoodsDetailsRecommendGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsDetailsRecommendGoodsAdapter(List<GoodsBean> mData) {
        super(R.layout.item_goods_details_recommend_goods, mData);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // Keywords are preferred as the title; the product name is used only when keywords are
        // empty.
        holder.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords())?item.getProductName():item.getKeywords()));
        // The price is shown only when the stored user VIP level is at least the item's required
        // level; e.g. user level 1 and item level 2 shows "Lv2可见" instead.
        if (SPUtils.getUserVipLevel(mContext)>=item.getVipLevelShow()){
            holder.setText(R.id.tv_price,"¥"+CommonUtilMJF.decimal(item.getTakePrice()));
        }else {
            holder.setText(R.id.tv_price,"Lv"+item.getVipLevelShow()+"可见");
        }
        //通过Glide加载圆角图片
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtilMJF.dip2px(mContext, 8.0F), 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(imageView);
        // A new click listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                // These static Constant fields are shared state set on each tap, tagging this list
                // as the source with fixed type 64 and an empty source id.
                Constant.TRANSITION_VARIABLE_VALUE = "商品详情页为你推荐";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
            }
        });
    }
}

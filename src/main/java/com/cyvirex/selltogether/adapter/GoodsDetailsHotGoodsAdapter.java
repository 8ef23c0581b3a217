/*
 * Renders hot-product cards with a rounded, center-cropped image, a title that prefers keywords,
 * and a price or a level notice based on the stored user level. Tapping a card opens
 * GoodsDetailsActivity directly with the product id, so the host needs no click listener for it.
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
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.SPUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsDetailsHotGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsDetailsHotGoodsAdapter(List list) {
        super(R.layout.item_goods_details_hot_goods, list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {

        // The size view is visible only on the first row; setGone's flag here means visible.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.size, true);
        } else {
            helper.setGone(R.id.size, false);
        }

        ImageView imageView = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getProductName() : item.getKeywords()));


        // A user at or below the product's display level sees "Lv" plus that level, and a user at
        // or above it sees the formatted take price.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            helper.setText(R.id.tv_price, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
        } else {
            helper.setText(R.id.tv_price, "Lv" + item.getVipLevelShow() + "可见");
        }
        // The image is center-cropped first and then given 8dp corners, so the rounding applies to
        // the cropped frame.
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(CommonUtilMJF.dip2px(mContext, 8.0F), 0
                                        , RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(imageView);


        // A fresh listener is set on every bind and captures this row's item, so a recycled view
        // always opens the product it currently shows.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });

    }
}

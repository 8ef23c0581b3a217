/*
 * Binds ranked goods cards with a rounded product image and a price whose visibility depends on
 * the user's stored VIP level. A struck-through sale price appears when there is a discount, and
 * the first three rows get a rank badge. Tapping the image opens GoodsDetailsActivity for that
 * good, separately from the adapter's own click listeners.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class DailySaleTopGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public DailySaleTopGoodsAdapter(List data) {
        super(R.layout.item_daily_sale_top_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        //圆角
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // The price text is filled in before the visibility check, so rows where it ends up hidden
        // still have it set.
        helper.setText(R.id.tv_new_amount, CommonUtilMJF.decimalSmall(item.getTakePrice()));
        helper.setText(R.id.tv_vip_hint, "Lv" + item.getVipLevelShow() + "可见");
        // A user at level 3 sees the price of any item that requires level 3 or lower. For an item
        // that requires level 4, the price and its tag are gone and the hint reads Lv4可见.
        if (SPUtils.getUserVipLevel(mContext) >= item.getVipLevelShow()) {
            helper.setGone(R.id.tv_new_amount_tag, true);
            helper.setGone(R.id.tv_new_amount, true);
            helper.setGone(R.id.tv_vip_hint, false);
        } else {
            helper.setGone(R.id.tv_new_amount_tag, false);
            helper.setGone(R.id.tv_new_amount, false);
            helper.setGone(R.id.tv_vip_hint, true);
        }

        TextView tvOldPrice = helper.getView(R.id.tv_new_cost_price);
        // Setting paint flags replaces all earlier flags on the view, so anti-aliasing is passed
        // again along with the strike-through.
        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The original price shows only when the taken price is strictly lower; equal prices hide
        // it.
        if (item.getTakePrice() < item.getSalePrice()) {
            tvOldPrice.setText("¥" + CommonUtilMJF.decimal(item.getSalePrice()));
            tvOldPrice.setVisibility(View.VISIBLE);
        }else {
            tvOldPrice.setVisibility(View.GONE);
        }

        // Layout positions 0, 1 and 2 get the first, second and third rank badges. Later rows hide
        // the badge view so a recycled row doesn't keep an old badge.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.iv_top, R.mipmap.icon_daily_sale_top_goods_top1);
            helper.setGone(R.id.iv_top, true);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setImageResource(R.id.iv_top, R.mipmap.icon_daily_sale_top_goods_top2);
            helper.setGone(R.id.iv_top, true);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setImageResource(R.id.iv_top, R.mipmap.icon_daily_sale_top_goods_top3);
            helper.setGone(R.id.iv_top, true);
        } else {
            helper.setGone(R.id.iv_top, false);
        }

        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The good's getPro_ID value is passed under the key "id".
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("id", item.getPro_ID()));
            }
        });
    }
}

/*
 * Lays out the same-style goods of a hot-sales item as square image cards with a take price. Each
 * bind resizes the image to a third of the usable row width, loads it cropped with rounded
 * corners, and attaches a click handler that opens GoodsDetailsActivity with the product's Pro_ID.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Same-style goods of a whole-network hot-sales item: three square cards across the row, each
 * with its price, opening goods details.
 */
public class WholeNetworkSalesRecommendGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public WholeNetworkSalesRecommendGoodsAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_whole_network_sales_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The cast requires iv_img's parent in the item layout to be a LinearLayout; any other
        // parent type would throw here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
        // Three cards fill the row: the hot-sales item pads 12dp each side and every card keeps an
        // 8dp gap, so each image is (screen - 48dp) / 3 wide.
        layoutParams.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 48)) / 3;
        // Height copies the computed width, which keeps each card square.
        layoutParams.height = layoutParams.width;
        iv_img.setLayoutParams(layoutParams);

        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(iv_img);
        // Uses getTakePrice, formatted by decimalSmall rather than the decimal formatter used on
        // other screens.
        helper.setText(R.id.tv_price, CommonUtilMJF.decimalSmall(item.getTakePrice()));

        // A new listener is set on each bind and replaces the previous one, so a recycled row
        // always opens the item it currently shows.
        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's context; the product is passed under the "id" extra.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }
}

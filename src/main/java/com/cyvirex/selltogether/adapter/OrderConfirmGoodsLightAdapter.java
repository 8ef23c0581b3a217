/*
 * Shows each GoodsBean as a thumbnail, cropped to fill and rounded on all corners, with a presale
 * label when it applies. Tapping the image opens the product's detail screen unless jumping was
 * turned off in the constructor.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 订单确认商品适配器
 */
public class OrderConfirmGoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Decides whether an image tap opens GoodsDetailsActivity; it stays true unless the
     * two-argument constructor passes false.
     */
    private boolean isCanJump = true;

    public OrderConfirmGoodsLightAdapter(List data) {
        super(R.layout.item_goods_light, data);
    }

    public OrderConfirmGoodsLightAdapter(List data, boolean isCanJump) {
        super(R.layout.item_goods_light, data);
        this.isCanJump = isCanJump;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        //商品适配
        ImageView imageView = helper.getView(R.id.iv_img);
        // The image is first center-cropped and then given 10-pixel rounded corners with no
        // margin; the default picture shows while it loads.
        Glide.with(mContext)
                .load(item.getImages())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(10, 0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into(imageView);
        // The presale label needs both isPresell equal to 1 and a productPresell object; if either
        // is missing, the label is hidden.
        if (item.getIsPresell() == 1) {
            if (item.getProductPresell() != null) {
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id travels in the "id" extra of the detail screen's intent.
                if (isCanJump) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
                }
            }
        });
    }
}

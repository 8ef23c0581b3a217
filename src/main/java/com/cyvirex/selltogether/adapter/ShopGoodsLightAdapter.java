/*
 * Binds each goods item into a square, rounded thumbnail with an optional corner badge for a
 * shop's goods strip. convert sizes the image from the screen width and loads it through Glide. It
 * then picks the badge from the sort mode given to the constructor, using the item's flags or its
 * list position. Tapping the thumbnail opens GoodsDetailsActivity with the item's Pro_ID as the
 * "id" extra.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 店铺商品条
 */
public class ShopGoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Sort mode chosen by the caller and read by convert for every row to pick the badge. Values
     * 1, 2, 5 and 6 can show a badge; any other value hides it.
     */
    private int OrderFiled = 2;

    public ShopGoodsLightAdapter(List data, int orderFiled) {
        super(R.layout.item_shop_goods_light, data);
        this.OrderFiled = orderFiled;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        FrameLayout.LayoutParams ip = (FrameLayout.LayoutParams) iv_img.getLayoutParams();
        // Three thumbnails share the screen width minus 80 dp of margin. For example, on a 1080 px
        // screen where dip2px gives 240 px, the width is (1080 - 240) / 3 = 280 px, and integer
        // division drops any remainder.
        ip.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 80))/3;
        ip.height = ip.width;
        iv_img.setLayoutParams(ip);
        Glide.with(mContext).load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(13, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // Items with IsPlaceProduct 1 show no badge, whatever the sort mode.
        if (item.getIsPlaceProduct() == 1) {
            iv_tag.setVisibility(View.GONE);
        } else {
            // The badge is made visible again here because a recycled row may still be GONE from
            // an earlier bind. Each branch below hides it again when no badge applies.
            iv_tag.setVisibility(View.VISIBLE);
            switch (OrderFiled) {
                case 1:
                    // In mode 1 the first three layout positions get rank badges 1, 2 and 3;
                    // position 3 and later get none.
                    if (helper.getLayoutPosition() == 0) {
                        iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_sales_volume1);
                    } else if (helper.getLayoutPosition() == 1) {
                        iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_sales_volume2);
                    } else if (helper.getLayoutPosition() == 2) {
                        iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_sales_volume3);
                    } else {
                        iv_tag.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (item.getIsAutoUpToday() == 1) {
                        iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_update);
                    } else {
                        iv_tag.setVisibility(View.GONE);
                    }
                    break;
                case 6:

                    if (item.getIsAutoUpLately() == 1) {
                        iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_new);
                    } else {
                        iv_tag.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    // Mode 5 shows the badge on every non-place item, with no flag check.
                    iv_tag.setBackgroundResource(R.mipmap.icon_shop_goods_fast);
                    break;
                default:
                    iv_tag.setVisibility(View.GONE);
                    break;
            }
        }
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The listener is set again on every bind and captures the current item, so a
                // recycled view opens the goods it now shows.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }
}

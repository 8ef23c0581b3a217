/*
 * Binds each product thumbnail in the shop coupon row's horizontal strip: a square image with all
 * corners rounded and its size taken from the screen width, a divider hidden after the last item,
 * and a tap that opens GoodsDetailsActivity with the product's Pro_ID.
 */
package com.cyvirex.selltogether.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CouponCollectionShopGoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    public CouponCollectionShopGoodsLightAdapter(List<GoodsBean> data) {
        super(R.layout.item_shop_search_goods_light, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {

        ImageView iv_img = helper.getView(R.id.iv_img);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
        // Width and height are both a fifth of the screen width minus
        // CommonUtilMJF.dip2px(mContext, 5), so about five thumbnails fit across; a 1080-pixel
        // screen gives 216 minus that offset.
        layoutParams.width = layoutParams.height = CommonUtilMJF.getScreenWidth(mContext) / 5 - CommonUtilMJF.dip2px(mContext, 5);
        iv_img.setLayoutParams(layoutParams);

        // Made visible first because holders are recycled, then hidden only for the last position,
        // e.g. position 3 of 4 items.
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }

        // Center-cropped, then rounded on all corners with radius 10, showing the default image
        // while loading.
        Glide.with(mContext)
                .load(item.getImages())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getPro_ID()));
            }
        });
    }

}

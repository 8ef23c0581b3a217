/*
 * Binds one product thumbnail in a row of shop goods as a square tile about a third of the screen
 * wide, with a divider after every tile except the last. The image is center-cropped with rounded
 * corners and shows a placeholder while it loads. Tapping the image opens GoodsDetailsActivity for
 * that product.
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

public class ShopSearchGoodsLightAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopSearchGoodsLightAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_shop_search_goods_light, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
        // Subtracts 78dp of margins from the screen width and splits the rest three ways. For
        // example, if dip2px gives 234 pixels on a 1080-pixel screen, each tile is (1080 - 234) /
        // 3 = 282 pixels, and the height is set to the same value.
        layoutParams.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 78)) / 3;
        layoutParams.height = layoutParams.width;
        iv_img.setLayoutParams(layoutParams);
        // The divider is made visible first because views are recycled, then hidden on the last
        // position, so only the final tile has no divider.
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
        if (helper.getLayoutPosition() >= getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        }
        // Center-crops first, then rounds all corners with radius 10 and margin 0, so the rounding
        // follows the cropped square.
        RequestOptions bitmapTransform =
                RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default);
        Glide.with(mContext).load(item.getImages()).apply(bitmapTransform).into((ImageView) helper.getView(R.id.iv_img));
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product's Pro_ID is passed under the "id" extra.
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id",item.getPro_ID()));
            }
        });
    }
}

/*
 * Shows clearance goods, each with a square image, a take price and a struck-through sale price.
 * Every image side is computed as a third of the screen width minus 46dp, and Glide center-crops
 * it and rounds its corners. All items share one destination: a tap on any item calls
 * CommonUtilMJF.activityJump with the route URL and parameters passed to the constructor, not with
 * per-item data.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.GoodsBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeClearanceAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Route target and parameters used by every item's click; they are set once in the
     * constructor.
     */
    private String mRouteUrl;
    private String mRoutePara;

    public HomeClearanceAdapter(List data, String routeUrl, String routePara) {
        super(R.layout.item_goods_clearance, data);
        mRouteUrl = routeUrl;
        mRoutePara = routePara;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        ImageView iv = helper.getView(R.id.iv_special);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        // Example: on a 1080px-wide screen at density 3, 46dp is 138px, so each side is (1080 -
        // 138) / 3 = 314px. Integer division drops any remainder.
        layoutParams.width = (CommonUtilMJF.getScreenWidth(mContext) - CommonUtilMJF.dip2px(mContext, 46.0F)) / 3;
        // The height copies the width so the image is square.
        layoutParams.height = layoutParams.width;
        iv.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_special, CommonUtilMJF.decimalSmall(item.getTakePrice()));
        helper.getView(R.id.tv_special).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_original_price, "¥" + CommonUtilMJF.decimal(item.getSalePrice()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // Assigning the flags replaces any existing paint flags with strike-through plus
        // anti-aliasing.
        tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Center-crop runs before the 10px rounded corners, so the rounding is applied to the
        // cropped image. The default image shows until loading finishes.
        Glide.with(mContext).load(item.getImages()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.bg_img_default)).into(iv);

        helper.getView(R.id.lay_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtilMJF.activityJump(mContext, mRouteUrl, mRoutePara, false);
            }
        });
    }
}

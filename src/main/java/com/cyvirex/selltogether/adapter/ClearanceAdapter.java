/*
 * Binds clearance products to cards that show a title, the current price, a struck-through
 * original price and an image with rounded top corners. Each bind stores the bound position in
 * mPosition and, when a listener is set, reports that position through OnCallBack. Taps on the
 * card, the sales-volume icon and the share icon all go to the base adapter's child-click
 * listener.
 */
package com.cyvirex.selltogether.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ClearanceBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClearanceAdapter extends BaseQuickAdapter<ClearanceBean.ClearanceProductListBean, BaseViewHolder> {

    public OnCallBack callBack;
    /**
     * Holds the position of the row bound most recently, which is not necessarily a visible or
     * tapped row; it changes with every bind caused by scrolling or refreshes.
     */
    private int mPosition = 0;

    public ClearanceAdapter(List<ClearanceBean.ClearanceProductListBean> data) {
        super(R.layout.item_clearance, data);
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearanceBean.ClearanceProductListBean item) {
        // The callback runs inside convert, so it fires on every bind, including rebinds, and must
        // be quick.
        mPosition = helper.getLayoutPosition();
        if (callBack != null) {
            callBack.onCallBack(mPosition);
        }

        helper.addOnClickListener(R.id.lay_all)
                .addOnClickListener(R.id.iv_sales_volume)
                .addOnClickListener(R.id.iv_share);

        // Keywords take priority as the title; when they are null or empty according to
        // TextUtils.isEmpty, the name is used.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords()) ? item.getName() : item.getKeywords()));
        helper.setText(R.id.tv_price, CommonUtilMJF.decimalSmall(item.getMarketLowPrice()));
        helper.setText(R.id.tv_original_price, "原价 ¥" + CommonUtilMJF.decimal(item.getShopLowPrice()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // setPaintFlags replaces all flags, so anti-aliasing is set together with strike-through
        // rather than being lost.
        tvOriginalPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // CenterCrop runs before the corner rounding, so the corners are cut from the cropped
        // image: radius 10, margin 0, top corners only.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * Replaces any earlier listener; the same value is also reachable through the public callBack
     * field.
     */
    public void setOnCallBackListener(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onCallBack(int position);
    }
}

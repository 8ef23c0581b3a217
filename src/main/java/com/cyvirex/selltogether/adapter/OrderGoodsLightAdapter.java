/*
 * Shows a compact strip of product thumbnails for an order, capped at three rows however many
 * items the list holds. Each thumbnail is center-cropped and rounded. A bracketed business-status
 * tag appears when the item carries a nonzero status. Tapping an image records the transition
 * source in shared Constant fields and then opens the product detail screen with the item's
 * product id.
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
import com.cyvirex.selltogether.bean.OrderBean;
import com.cyvirex.selltogether.constant.Constant;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderGoodsLightAdapter extends BaseQuickAdapter<OrderBean.OrderItem, BaseViewHolder> {

    public OrderGoodsLightAdapter(List data) {
        super(R.layout.item_order_goods_light,data);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three: with 5 items only the first 3 are bound; with 2 items the
        // base adapter's count is used.
        if(getData().size()>=3){
            return 3;
        }else{
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItem item) {
        // Center-crop runs first so the rounded corners (radius 10, no margin) are cut on the
        // final cropped bitmap; the placeholder shows until the image loads.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(mContext).load(item.getProImg()).apply(RequestOptions.bitmapTransform(multi).placeholder(R.mipmap.bg_img_default)).into((ImageView) helper.getView(R.id.iv_img));
        // The tag is hidden both when business info is missing and when its status is 0. Only a
        // nonzero status picks a background from the status and shows the status name in brackets.
        if(item.getProductBusinessInfo()!=null){
            if(item.getProductBusinessInfo().getBusinessStatus()!=0){
                helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.tv_sale,CommonUtilMJF.getGoodsStateCircularBg(item.getProductBusinessInfo().getBusinessStatus()));
                helper.setText(R.id.tv_sale,"【"+CommonUtilMJF.stringEmpty(item.getProductBusinessInfo().getBusinessStatusName())+"】");
            }else{
                helper.getView(R.id.tv_sale).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These shared fields are written before the activity starts, so the opened screen
                // can read the order list as the source, with an empty source id and type 64.
                Constant.TRANSITION_VARIABLE_VALUE = "订单列表";
                Constant.TRANSITION_SOURCE_ID = "";
                Constant.TRANSITION_SOURCE_TYPE = 64;
                mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", item.getProId()));
            }
        });
    }

}

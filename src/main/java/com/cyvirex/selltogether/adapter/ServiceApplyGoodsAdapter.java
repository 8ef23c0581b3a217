/*
 * Binds goods rows showing the title, the specification with quantity, the price, the return fee
 * and three counts taken from the GoodsBean. It toggles badge images from the bean's 0/1 flags,
 * loads the picture through Glide, and fills a horizontal tag strip from
 * CommonUtilMJF.ShoppingCartGoodsTagChange. No click listeners are registered, so the rows only
 * display data.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ServiceApplyGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ServiceApplyGoodsAdapter(List data) {
        super(R.layout.item_service_apply_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The keywords are shown when non-empty; otherwise the product name is used.
        helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(item.getKeywords())?item.getProductName():item.getKeywords()));
        if (!TextUtils.isEmpty(item.getSpecifications())) {
            helper.setText(R.id.tv_sum, item.getSpecifications() + "    x" + item.getSum());
        } else {
            // The text is cleared explicitly so a recycled row does not keep another item's
            // specification line.
            helper.setText(R.id.tv_sum, "");
        }
        ((TextView) helper.getView(R.id.tv_amount)).setText("¥" + CommonUtilMJF.decimal(item.getActivityPrice()));
        // The fee is the per-unit fee times the quantity: a fee of 5.5 with a sum of 2 shows ¥
        // followed by decimal(11.0).
        helper.setText(R.id.tv_return_fee, "¥" + CommonUtilMJF.decimal(item.getReturnFee() * item.getSum()));

        helper.setText(R.id.tv_return_sum, "" + item.getSum());
        helper.setText(R.id.tv_receipt_sum, "" + item.getDeliveryCount());
        helper.setText(R.id.tv_buy_sum, "" + item.getGoodsCount());

        // The cloud-storage badge takes precedence: when its flag is 1, the fast-shipping badge is
        // hidden even if that flag is also 1, so at most one of the two shows.
        if (item.getIsCloudStorage() == 1) {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_cloud_storage).setVisibility(View.GONE);
            if (item.getIsSendFast() == 1) {
                helper.getView(R.id.iv_send_fast).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_send_fast).setVisibility(View.GONE);
            }
        }

        if(item.getIsSpecialOffer()==1){
            helper.getView(R.id.iv_special_offer).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_special_offer).setVisibility(View.GONE);
        }
        if(item.getIsCloseouts()==1){
            helper.getView(R.id.iv_closeouts).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_closeouts).setVisibility(View.GONE);
        }

        if(item.getIsPresell()==1){
            helper.getView(R.id.tv_sale).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_sale).setVisibility(View.GONE);
        }

        // The image is cropped to fill the view before all its corners are rounded with radius 10
        // and no margin; the placeholder shows until the image loads.
        Glide.with(mContext).load(item.getOriginal())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.bg_img_default))
                .into((ImageView) helper.getView(R.id.iv_img));

        // A new layout manager and tag adapter are attached on each bind, so the strip always
        // matches the current item.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view_tag);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new NewGoodsDetailsTagAdapter(CommonUtilMJF.ShoppingCartGoodsTagChange(item)));
    }

}

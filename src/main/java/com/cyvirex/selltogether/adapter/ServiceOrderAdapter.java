/*
 * Binds one after-sale order per row from ServiceOrderBean. The ReturnInfo part supplies the order
 * code, status name, type and refund amount. The ReturnProList supplies the first product's title,
 * spec and image, plus the total piece count across all products. Both blocks blank their views
 * when their data is missing, because rows are recycled. Clicks on lay_all and tv_details are only
 * registered here; the hosting list page handles them through the adapter's child-click listener.
 */
package com.cyvirex.selltogether.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ReturnProBean;
import com.cyvirex.selltogether.bean.ServiceOrderBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 售后订单列表：每行一个售后单，显示订单号、处理状态、首个商品、件数、售后类型与退款金额。
 * lay_all 与 tv_details 交给列表页（打开售后详情）。
 */
public class ServiceOrderAdapter extends BaseQuickAdapter<ServiceOrderBean, BaseViewHolder> {

    public ServiceOrderAdapter(List<ServiceOrderBean> data) {
        super(R.layout.item_service_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrderBean item) {
        // Registered on every bind; BaseQuickAdapter routes these child clicks to the page's
        // listener together with the row position.
        helper.addOnClickListener(R.id.lay_all).addOnClickListener(R.id.tv_details);

        ServiceOrderBean.ReturnInfoBean info = item.getReturnInfo();
        if (info != null) {
            helper.setText(R.id.tv_order_code, "订单号：" + CommonUtilMJF.stringEmpty(info.getOrderCode()));
            helper.setText(R.id.tv_state, CommonUtilMJF.stringEmpty(info.getNewGatheredStatusName()));
            // ReturnOrderType 1 is a return with goods sent back; anything else is refund only,
            // as on the after-sale details screen.
            helper.setText(R.id.tv_service_type, info.getReturnOrderType() == 1 ? "退货退款" : "仅退款");
            helper.setText(R.id.tv_amount, "退款金额：¥" + CommonUtilMJF.decimal(info.getReturnMoney()));
        } else {
            helper.setText(R.id.tv_order_code, "");
            helper.setText(R.id.tv_state, "");
            helper.setText(R.id.tv_service_type, "");
            helper.setText(R.id.tv_amount, "");
        }

        List<ReturnProBean> pros = item.getReturnProList();
        ImageView ivImg = helper.getView(R.id.iv_img);
        if (pros != null && pros.size() > 0) {
            ReturnProBean first = pros.get(0);
            // Sums the quantities of all products, not only the one shown. Example: quantities 2
            // and 1 give "共3件".
            int sum = 0;
            for (ReturnProBean pro : pros) {
                sum += pro.getProNum();
            }
            // Keywords is preferred when present, otherwise ProName. stringEmpty wraps the chosen
            // value.
            helper.setText(R.id.tv_title, CommonUtilMJF.stringEmpty(TextUtils.isEmpty(first.getKeywords()) ? first.getProName() : first.getKeywords()));
            helper.setText(R.id.tv_spec, CommonUtilMJF.stringEmpty(first.getProSpec()));
            helper.setText(R.id.tv_sum, "共" + sum + "件");
            Glide.with(mContext)
                    .load(first.getProductImgUrl())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                            .placeholder(R.mipmap.bg_img_default))
                    .into(ivImg);
        } else {
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_spec, "");
            helper.setText(R.id.tv_sum, "");
            // Resetting the image drops the previous row's picture on a recycled holder.
            ivImg.setImageResource(R.mipmap.bg_img_default);
        }
    }
}

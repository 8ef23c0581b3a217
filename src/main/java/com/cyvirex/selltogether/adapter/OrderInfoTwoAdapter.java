/*
 * Draws one row per SKU inside an order product card: specification, take price, quantity and a
 * set of status labels. Each label is driven by its own integer flag, where 0 hides it and any
 * other value shows it. The hint line depends on stock. An in-stock SKU shows a business hint from
 * its parent goods when a business date exists. An out-of-stock SKU shows the expected arrival
 * date and, if given, the cause.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;

import java.util.List;

public class OrderInfoTwoAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    private boolean isGiftGoods = false;

    public OrderInfoTwoAdapter(List data, boolean isGiftGoods) {
        super(R.layout.item_order_info_two, data);
        this.isGiftGoods = isGiftGoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        helper.setText(R.id.tv_title, "规格：" + CommonUtilMJF.stringEmpty(item.getSpecification()));
        helper.setText(R.id.tv_amount, CommonUtilMJF.decimal(item.getTakePrice()));
        helper.setText(R.id.tv_sum, "x" + item.getSum() + "件");
        if (item.getIsDown() == 0) {
            helper.getView(R.id.tv_undercarriage).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_undercarriage).setVisibility(View.VISIBLE);
        }
        // The hint is hidden first on both paths and shown again only when its data exists, so a
        // reused row never keeps a stale hint.
        if (item.getIsStockOut() == 0) {
            helper.getView(R.id.tv_shortage).setVisibility(View.GONE);
            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
                // Each link in the chain is checked, so missing goods or business info simply
                // leaves the hint hidden.
                if (item.getGoods() !=null&&item.getGoods().getProductBusinessInfo() != null&&!TextUtils.isEmpty(item.getGoods().getProductBusinessInfo().getBusinessDate())) {
                helper.setText(R.id.tv_hint, CommonUtilMJF.getGoodsSkuHintTextChange(item.getGoods().getProductBusinessInfo().getBusinessStatus(), item.getGoods().getProductBusinessInfo().getBusinessDate(),item.getGoods().getProductBusinessInfo().getBusinessCause()));
                helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_shortage).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
            // Without an arrival date, an out-of-stock row shows only the shortage label.
            if(item.getGoods()!=null&&!TextUtils.isEmpty(item.getGoods().getArrivalDate())){
                helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(item.getGoods().getOutCause())){
                    helper.setText(R.id.tv_hint, Html.fromHtml("预计<font color='#FF414D'>" + CommonUtilMJF.stringEmpty(item.getGoods().getArrivalDate()) + "</font>到货，原因："+CommonUtilMJF.stringEmpty(item.getGoods().getOutCause())));
                }else{
                    helper.setText(R.id.tv_hint, Html.fromHtml("预计<font color='#FF414D'>" + CommonUtilMJF.stringEmpty(item.getGoods().getArrivalDate()) + "</font>到货"));
                }

            }
        }
        if (item.getIsCheckBack() == 0) {
            helper.getView(R.id.tv_check).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_check).setVisibility(View.VISIBLE);
        }
        // When the SKU is picked, the label also shows the picked count; a count of 2 gives 已配2件.
        if (item.getIsPicked() == 0) {
            helper.getView(R.id.tv_pei).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_pei).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pei, "已配" + item.getPickedCount() + "件");
        }
    }
}

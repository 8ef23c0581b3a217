/*
 * Binds each ShoppingCartBean as one spec line in the order confirmation box: specification, unit
 * price, quantity and, for presale goods, the expected arrival date.
 */
package com.cyvirex.selltogether.adapter;

import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.ShoppingCartBean;
import com.cyvirex.selltogether.util.CommonUtilMJF;
import com.cyvirex.selltogether.util.XDateUtils;

import java.util.List;

/**
 * 订单确认框规格列表适配器
 */
public class OrderConfirmThreeAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    /**
     * Outer positions supplied by OrderConfirmTwoAdapter: its own stored position and the layout
     * position of the product row that holds this list.
     */
    private int mOnePosition = 0;
    private int mTwoPosition = 0;

    public OrderConfirmThreeAdapter(List data, int onePosition, int twoPosition) {
        super(R.layout.item_order_confirm_three, data);
        this.mOnePosition = onePosition;
        this.mTwoPosition = twoPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        //商品适配

        helper.setText(R.id.tv_title, "规格：" + CommonUtilMJF.stringEmpty(item.getSpecification()).replaceAll(",", "/"));
        // The price is takePrice formatted by CommonUtilMJF.decimal, and the quantity reads
        // x<sum>件.
        helper.setText(R.id.tv_amount, "¥" + CommonUtilMJF.decimal(item.getTakePrice()));
        helper.setText(R.id.tv_sum, "x" + item.getSum() + "件");
        // The hint starts hidden and shows only when the goods have a presell record with
        // isPresell 1; the date is formatted as yyyy-MM-dd and wrapped in red HTML font.
        helper.getView(R.id.tv_hint).setVisibility(View.GONE);
        if (item.getGoods() != null && item.getGoods().getProductPresell() != null && item.getGoods().getProductPresell().getIsPresell() == 1) {
            helper.setText(R.id.tv_hint, Html.fromHtml("预计<font color='#FF414D'>" + XDateUtils.timeStamp(item.getGoods().getProductPresell().getPresellDate(), "yyyy-MM-dd") + "</font>到货"));
            helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
        }
    }
}

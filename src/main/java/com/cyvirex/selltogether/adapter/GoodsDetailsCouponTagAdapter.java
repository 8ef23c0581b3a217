/*
 * Shows up to three coupon tags, each as a "spend X, save Y" text built from the coupon's limit
 * and amount.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;

import java.util.List;

public class GoodsDetailsCouponTagAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    @Override
    public int getItemCount() {
        // Any data beyond the first three coupons is never bound.
        return getData().size() <= 3 ? getData().size() : 3;
    }

    public GoodsDetailsCouponTagAdapter(List list) {
        super(R.layout.item_goods_coupon_tag, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        // For example, a limit of 100 and an amount of 10 give "满100减10".
        helper.setText(R.id.goods_detail_coupon_tag_tv, "满" + item.getMoneyLimit() + "减" + item.getTheMoney());

    }
}

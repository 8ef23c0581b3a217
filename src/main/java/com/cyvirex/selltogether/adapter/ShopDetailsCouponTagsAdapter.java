/*
 * Shows threshold-and-discount labels for at most four coupons, using the coupon tags item layout.
 */
package com.cyvirex.selltogether.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvirex.selltogether.R;
import com.cyvirex.selltogether.bean.CouponBean;

import java.util.List;

/**
 * 店铺详情优惠券 标签集合
 */
public class ShopDetailsCouponTagsAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public ShopDetailsCouponTagsAdapter(List listAddressBean) {
        super(R.layout.item_shop_detail_coupon_tags, listAddressBean);
    }

    @Override
    public int getItemCount() {
        // Same four-row cap: 10 coupons show 4, and an empty list shows none. Only data items are
        // counted.
        return getData().size() <= 4 ? getData().size() : 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        helper.setText(R.id.tv_title, "满" + item.getMoneyLimit() + "减" + item.getTheMoney());
    }
}

package com.cyvirex.selltogether.fragment;

import com.cyvirex.selltogether.R;
import com.lzy.okgo.model.HttpParams;

/**
 * @description 店铺上新：the shop's goods newest first, each card showing when it went up.
 */
public class ShopNewGoodsFragment extends ShopGoodsListFragment {

    public ShopNewGoodsFragment() {
        super(6, "商家商品列表-上新");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_new_goods;
    }

    @Override
    protected void putFilters(HttpParams params) {
        params.put("OrderFiled", 4);
        params.put("OrderType", 0);
        params.put("SelectKeyword", "");
        params.put("BrandCouponId", 0);
    }
}

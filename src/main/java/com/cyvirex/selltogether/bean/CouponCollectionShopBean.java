/*
 * Shop coupon entry that pairs a ShopBean and its GoodsBean list with the coupon amount,
 * threshold, id and a received int, the one field callers can set.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class CouponCollectionShopBean {
    private ShopBean ProductBrandInfo;
    private List<GoodsBean> ProductList;
    private int Received;
    private double Amount;
    private double AmountLimit;
    private int CouponId;

    public ShopBean getProductBrandInfo() {
        return ProductBrandInfo;
    }

    /**
     * Returns the stored list itself, or null until filled.
     */
    public List<GoodsBean> getProductList() {
        return ProductList;
    }

    public int getReceived() {
        return Received;
    }

    public void setReceived(int received) {
        Received = received;
    }

    public double getAmount() {
        return Amount;
    }

    public double getAmountLimit() {
        return AmountLimit;
    }

    public int getCouponId() {
        return CouponId;
    }
}

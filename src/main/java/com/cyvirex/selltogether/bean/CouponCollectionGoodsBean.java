/*
 * Pairs a GoodsBean with the coupon data tied to it, both read through getters only.
 */
package com.cyvirex.selltogether.bean;

public class CouponCollectionGoodsBean {
    private GoodsBean ProductInfo;
    private SpecifyInfoBean SpecifyInfo;

    public GoodsBean getProductInfo() {
        return ProductInfo;
    }

    public SpecifyInfoBean getSpecifyInfo() {
        return SpecifyInfo;
    }

    /**
     * Coupon amount and id for the product; ReceiveCoupon is its one settable field, so callers
     * can change it after loading.
     */
    public static class SpecifyInfoBean {
        private int ReceiveCoupon;
        private double Amount;
        private int Id;

        public int getReceiveCoupon() {
            return ReceiveCoupon;
        }

        public void setReceiveCoupon(int receiveCoupon) {
            ReceiveCoupon = receiveCoupon;
        }

        public double getAmount() {
            return Amount;
        }

        public int getId() {
            return Id;
        }
    }
}

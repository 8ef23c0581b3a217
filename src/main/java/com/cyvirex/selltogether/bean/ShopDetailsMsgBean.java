/*
 * Carries a message type with an optional coupon id and title. The one-argument constructor keeps
 * the initial CouponId of 0 and CouponTitle of "". The three-argument constructor overwrites both,
 * so a null title replaces the empty string.
 */
package com.cyvirex.selltogether.bean;

public class ShopDetailsMsgBean {
    private int type = 0;
    private int CouponId = 0;
    private String CouponTitle ="";

    public ShopDetailsMsgBean(int type, int couponId, String couponTitle) {
        this.type = type;
        CouponId = couponId;
        CouponTitle = couponTitle;
    }

    public ShopDetailsMsgBean(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCouponTitle() {
        return CouponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        CouponTitle = couponTitle;
    }
}

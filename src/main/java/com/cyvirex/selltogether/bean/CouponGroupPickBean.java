/*
 * Groups a list of CouponBean under one coupon group id; the list has no initializer and stays
 * null until filled.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class CouponGroupPickBean {
    private int CouponGroupId;
    private List<CouponBean> Coupons;

    public int getCouponGroupId() {
        return CouponGroupId;
    }

    public List<CouponBean> getCoupons() {
        return Coupons;
    }
}

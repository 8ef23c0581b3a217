/*
 * Holds a satisfied flag and two information strings, one at platform level and one at brand
 * level.
 */
package com.cyvirex.selltogether.bean;

/**
 * 优惠券自提提示信息
 */
public class PickCouponInfoBean {
    /**
     * 1 满足条件
     *0 不满足 或者没有
     */
    private int SatisfyStatus;
    /**
     * 平台提示信息
     */
    private String PlatformCouponPickInfo;
    /**
     * 产品提示信息
     */
    private String BrandCouponPickInfo;

    /**
     * Defaults to 0 when unset, which the field comment groups with not satisfied or absent.
     */
    public int getSatisfyStatus() {
        return SatisfyStatus;
    }

    public void setSatisfyStatus(int satisfyStatus) {
        SatisfyStatus = satisfyStatus;
    }

    /**
     * The two information strings are independent and null until set. Neither getter derives one
     * from the other.
     */
    public String getPlatformCouponPickInfo() {
        return PlatformCouponPickInfo;
    }

    public void setPlatformCouponPickInfo(String platformCouponPickInfo) {
        PlatformCouponPickInfo = platformCouponPickInfo;
    }

    public String getBrandCouponPickInfo() {
        return BrandCouponPickInfo;
    }

    public void setBrandCouponPickInfo(String brandCouponPickInfo) {
        BrandCouponPickInfo = brandCouponPickInfo;
    }
}

/*
 * Describes one coupon: its product, brand and coupon ids, amount and spend threshold, limits on
 * getting and using it, validity dates, display type and image, and counts. Most fields have
 * getters only and are filled reflectively; product id, get status, coupon state and the four
 * booleans for selection, gray, usability and stacking have setters and hold state that callers
 * change after loading.
 */
package com.cyvirex.selltogether.bean;

public class CouponBean {
    private int ProductId;
    /**
     * Both amounts are returned unchanged; no method relates MoneyLimit to TheMoney or checks
     * either against an order total.
     */
    private double MoneyLimit;
    private double TheMoney;
    private int UserLimit;
    private int GetStatus;
    /**
     * IsOptimal is an int flag with a getter only, unlike isSelect, which callers set.
     */
    private int IsOptimal;
    /**
     * These four boolean flags start false on a new instance, and no method derives them from the
     * other fields; callers set each one.
     */
    private boolean isSelect;
    private boolean isGray;
    private boolean isCanUser;
    private int CouponDisplayType;
    private String CouponCode;
    private int CanUseCount;
    private boolean isStack;
    private int CouponState;
    private int UseNumLimit;
    private String CouponName;
    /**
     * BeginDate and EndDate are kept as strings; nothing here parses or compares them, so any date
     * logic belongs to callers.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * UseStatus, UseNumLimit and GetNumLimit are plain ints with getters only; no method enforces
     * the limits they hold.
     */
    private int UseStatus;
    private int GetNumLimit;
    private String CouponDisplayTypeName;
    private int CouponCount;
    private int LimitMode;
    private int SenderType;
    private String CouponProdImgUrl;
    private int BrandId;
    private int CouponId;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public double getMoneyLimit() {
        return MoneyLimit;
    }

    public double getTheMoney() {
        return TheMoney;
    }

    public int getUserLimit() {
        return UserLimit;
    }

    public int getGetStatus() {
        return GetStatus;
    }

    public void setGetStatus(int getStatus) {
        GetStatus = getStatus;
    }

    public int getIsOptimal() {
        return IsOptimal;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public boolean isCanUser() {
        return isCanUser;
    }

    public void setCanUser(boolean canUser) {
        isCanUser = canUser;
    }

    public int getCouponDisplayType() {
        return CouponDisplayType;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public int getCanUseCount() {
        return CanUseCount;
    }

    public boolean isStack() {
        return isStack;
    }

    public void setStack(boolean stack) {
        isStack = stack;
    }

    public int getCouponState() {
        return CouponState;
    }

    public void setCouponState(int couponState) {
        CouponState = couponState;
    }

    public int getUseNumLimit() {
        return UseNumLimit;
    }

    public String getCouponName() {
        return CouponName;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getUseStatus() {
        return UseStatus;
    }

    public int getGetNumLimit() {
        return GetNumLimit;
    }

    public String getCouponDisplayTypeName() {
        return CouponDisplayTypeName;
    }

    public int getCouponCount() {
        return CouponCount;
    }

    public int getLimitMode() {
        return LimitMode;
    }

    public int getSenderType() {
        return SenderType;
    }

    public String getCouponProdImgUrl() {
        return CouponProdImgUrl;
    }

    public int getBrandId() {
        return BrandId;
    }

    public int getCouponId() {
        return CouponId;
    }
}

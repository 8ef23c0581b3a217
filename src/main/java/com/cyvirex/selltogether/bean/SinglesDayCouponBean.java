/*
 * Describes one coupon: its validity window, group, name, collection and use limits, id, picked
 * state, amount and remark. Times, money and limits are strings that are stored as received and
 * never parsed here, so callers must convert them before any arithmetic or comparison, for example
 * Double.parseDouble(getTheMoney()), which throws on null or non-numeric text. Only CouponGroup
 * and IsPicked are ints, and both are 0 until set.
 */
package com.cyvirex.selltogether.bean;

public class SinglesDayCouponBean {

    private String BeginTime;
    private int CouponGroup;
    private String CouponName;
    private String EndTime;
    private String GetNumLimit;
    private String Id;
    private int IsPicked;
    private String MoneyLimit;
    private String Remark;
    private String TheMoney;
    private String UseNumLimit;

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public int getCouponGroup() {
        return CouponGroup;
    }

    public void setCouponGroup(int couponGroup) {
        CouponGroup = couponGroup;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * Its getter has a doubled "Get" because the field itself is named GetNumLimit.
     */
    public String getGetNumLimit() {
        return GetNumLimit;
    }

    public void setGetNumLimit(String getNumLimit) {
        GetNumLimit = getNumLimit;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getIsPicked() {
        return IsPicked;
    }

    public void setIsPicked(int isPicked) {
        IsPicked = isPicked;
    }

    public String getMoneyLimit() {
        return MoneyLimit;
    }

    public void setMoneyLimit(String moneyLimit) {
        MoneyLimit = moneyLimit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTheMoney() {
        return TheMoney;
    }

    public void setTheMoney(String theMoney) {
        TheMoney = theMoney;
    }

    public String getUseNumLimit() {
        return UseNumLimit;
    }

    public void setUseNumLimit(String useNumLimit) {
        UseNumLimit = useNumLimit;
    }
}

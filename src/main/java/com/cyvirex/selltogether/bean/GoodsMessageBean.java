/*
 * Holds one coupon record, each part behind a plain getter and setter: code, name, user, status,
 * order id and code, amount, threshold, usage limit, and start and end dates. It implements
 * Serializable, so instances can go through Java serialization; every current field is a String or
 * an int, and any field added later must be serializable too.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * 消息优惠券弹框Bean
 */
public class GoodsMessageBean implements Serializable{

    private String CouponCode; ///优惠券码
    private String CouponName; ///优惠券名称
    private int Uid; ///用户ID
    /**
     * UseStatus is a bare int, and this class gives no meaning to its values.
     */
    private int UseStatus; ///状态
    private int OrderId; ///订单Id
    private String OrderCode; ///订单号
    /**
     * TheMoney and MoneyLimit are ints, so amounts are whole units only and a value like 9.5
     * cannot be stored. Nothing here compares the amount with the threshold.
     */
    private int TheMoney; ///优惠券金额
    private int MoneyLimit; ///订单金额（优惠券门槛）
    private int UseNumLimit; ///使用次数
    /**
     * BeginDate and EndDate are plain strings with no parsing, so ordering or comparing them needs
     * the caller to parse them in whatever format the strings carry.
     */
    private String BeginDate; ///起用日期
    private String EndDate; ///失效日期

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public int getUseStatus() {
        return UseStatus;
    }

    public void setUseStatus(int useStatus) {
        UseStatus = useStatus;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public int getTheMoney() {
        return TheMoney;
    }

    public void setTheMoney(int theMoney) {
        TheMoney = theMoney;
    }

    public int getMoneyLimit() {
        return MoneyLimit;
    }

    public void setMoneyLimit(int moneyLimit) {
        MoneyLimit = moneyLimit;
    }

    public int getUseNumLimit() {
        return UseNumLimit;
    }

    public void setUseNumLimit(int useNumLimit) {
        UseNumLimit = useNumLimit;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
}

/*
 * Holds per-member extra flags, three ExtendDataValueBean time records and a coupon list, with a
 * getter and setter per field and no further logic. The Javadoc sample shows the expected shape:
 * flags as 0, RegisterDateTimeInfo as null, and the two time entries as objects with ServiceTime
 * and TotalSeconds. OrderCouponList starts as an empty ArrayList, so it is non-null unless a
 * caller sets null.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class MemberExtInfoBean {
    /**
     * IsPayOrder : 0
     * IsFirstOrder : 0
     * RegisterDateTimeInfo : null
     * Begin618TimeInfo : {"ServiceTime":1589940155588,"TotalSeconds":31536000}
     * End618TimeInfo : {"ServiceTime":1589940155588,"TotalSeconds":63072000}
     * OrderCouponList : []
     * IsFocus618 : 0
     */

    private int IsPayOrder;
    /**
     * IsPayOrder, IsFirstOrder and IsFocus618 are ints, not booleans. Callers compare them to
     * numbers, and an unset one reads as 0.
     */
    private int IsFirstOrder;
    /**
     * The sample shows this field as null. Callers must check it before reading ServiceTime or
     * TotalSeconds.
     */
    private ExtendDataValueBean RegisterDateTimeInfo;
    private ExtendDataValueBean Begin618TimeInfo;
    private ExtendDataValueBean End618TimeInfo;
    /**
     * Starts as an empty list so getOrderCouponList is non-null by default. setOrderCouponList can
     * still replace it with null.
     */
    private List<CouponBean> OrderCouponList = new ArrayList<>();
    private int IsFocus618;

    public int getIsPayOrder() {
        return IsPayOrder;
    }

    public void setIsPayOrder(int IsPayOrder) {
        this.IsPayOrder = IsPayOrder;
    }

    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public void setIsFirstOrder(int IsFirstOrder) {
        this.IsFirstOrder = IsFirstOrder;
    }

    public ExtendDataValueBean getRegisterDateTimeInfo() {
        return RegisterDateTimeInfo;
    }

    public void setRegisterDateTimeInfo(ExtendDataValueBean RegisterDateTimeInfo) {
        this.RegisterDateTimeInfo = RegisterDateTimeInfo;
    }

    public ExtendDataValueBean getBegin618TimeInfo() {
        return Begin618TimeInfo;
    }

    public void setBegin618TimeInfo(ExtendDataValueBean Begin618TimeInfo) {
        this.Begin618TimeInfo = Begin618TimeInfo;
    }

    public ExtendDataValueBean getEnd618TimeInfo() {
        return End618TimeInfo;
    }

    public void setEnd618TimeInfo(ExtendDataValueBean End618TimeInfo) {
        this.End618TimeInfo = End618TimeInfo;
    }

    public List<CouponBean> getOrderCouponList() {
        return OrderCouponList;
    }

    /**
     * Stores the given list reference directly. Later changes to the caller's list show through
     * this object.
     */
    public void setOrderCouponList(List<CouponBean> OrderCouponList) {
        this.OrderCouponList = OrderCouponList;
    }

    public int getIsFocus618() {
        return IsFocus618;
    }

    public void setIsFocus618(int IsFocus618) {
        this.IsFocus618 = IsFocus618;
    }
}

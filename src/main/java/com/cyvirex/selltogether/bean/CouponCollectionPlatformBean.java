/*
 * Platform coupon entry with amount, threshold, get limit, received count, expiry and limit-mode
 * text kept as strings, a received int and an id.
 */
package com.cyvirex.selltogether.bean;

public class CouponCollectionPlatformBean {
    private double TheMoney;
    private double MoneyLimit;
    private int GetNumLimit;
    private int ReceivedNum;
    private String ExpireTimeStr;
    private String LimitModeStr;
    private int Received;
    private int CouponId;

    public double getTheMoney() {
        return TheMoney;
    }

    public double getMoneyLimit() {
        return MoneyLimit;
    }

    public int getGetNumLimit() {
        return GetNumLimit;
    }

    public int getReceivedNum() {
        return ReceivedNum;
    }

    public String getExpireTimeStr() {
        return ExpireTimeStr;
    }

    public String getLimitModeStr() {
        return LimitModeStr;
    }

    public int getReceived() {
        return Received;
    }

    /**
     * Received and ReceivedNum are the only fields with setters; nothing here ties one to the
     * other, so callers update each.
     */
    public void setReceived(int received) {
        Received = received;
    }

    public void setReceivedNum(int receivedNum) {
        ReceivedNum = receivedNum;
    }

    public int getCouponId() {
        return CouponId;
    }
}

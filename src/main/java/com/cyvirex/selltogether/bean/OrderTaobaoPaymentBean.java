/*
 * Pairs a message string with an order-ids string. Both are null until set.
 */
package com.cyvirex.selltogether.bean;

/**
 * 淘宝订单再次下单返回提示
 */
public class OrderTaobaoPaymentBean {
    private String MsgTips;
    /**
     * The order ids are held as one string, not a list. This class does no splitting.
     */
    private String OrderIds;

    public String getOrderIds() {
        return OrderIds;
    }

    public void setOrderIds(String orderIds) {
        OrderIds = orderIds;
    }

    public String getMsgTips() {
        return MsgTips;
    }

    public void setMsgTips(String msgTips) {
        MsgTips = msgTips;
    }
}

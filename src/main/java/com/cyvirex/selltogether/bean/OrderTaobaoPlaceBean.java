/*
 * Holds the id and the code of a placed order as two separate strings, both null until set.
 */
package com.cyvirex.selltogether.bean;

/**
 * 进口淘宝订货返回
 */
public class OrderTaobaoPlaceBean {
    /**
     * 本采系统订单ID
     */
    private String OrderId;
    /**
     * 本采系统订单编号
     */
    private String OrderCode;

    /**
     * The id and the code are independent values, and neither getter falls back to the other.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }
}

/*
 * Refund amount as a double and its cause text, both read-only through getters.
 */
package com.cyvirex.selltogether.bean;

public class RefundInfoBean {
    private double RefundMoney;
    private String Cause;

    public double getRefundMoney() {
        return RefundMoney;
    }

    public String getCause() {
        return Cause;
    }
}

/*
 * Carries a payment result code and a pay type source string. It has the same shape as PayMsgBean
 * and PickUpPayMsgBean but is a distinct type.
 */
package com.cyvirex.selltogether.bean;

public class PickUpCashierPayMsgBean {
    /*
     * code:
     * 1 微信支付成功
     * -2 取消支付
     * -3 支付失败
     * */
    private int code=0;
    private String payTypeSource;

    public PickUpCashierPayMsgBean() {
    }

    /**
     * Sets both fields. The no-arg constructor instead leaves code at 0 and the source null.
     */
    public PickUpCashierPayMsgBean(int code, String payTypeSource) {
        this.code = code;
        this.payTypeSource=payTypeSource;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPayTypeSource() {
        return payTypeSource;
    }

    public void setPayTypeSource(String payTypeSource) {
        this.payTypeSource = payTypeSource;
    }
}

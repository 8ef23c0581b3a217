/*
 * Carries a payment result code plus a string naming its pay type source.
 */
package com.cyvirex.selltogether.bean;

public class PayMsgBean {
    /*
    * code:
    * 1 微信支付成功
    * -2 取消支付
    * -3 支付失败
    * */
    private int code=0;
    private String payTypeSource;

    public PayMsgBean() {
    }

    /**
     * Fills both fields. The no-arg constructor leaves code at 0, which is none of the documented
     * values 1, -2 or -3, and leaves the source null.
     */
    public PayMsgBean(int code,String payTypeSource) {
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

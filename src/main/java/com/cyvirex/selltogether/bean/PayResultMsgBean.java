/*
 * Message carrying one int type code, fixed at construction with no setter.
 */
package com.cyvirex.selltogether.bean;

public class PayResultMsgBean {
    private int type;

    public PayResultMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

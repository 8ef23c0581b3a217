/*
 * Carries one int type, set in the constructor with no setter.
 */
package com.cyvirex.selltogether.bean;

public class GoodsVideoMsgBean {
    private int type;

    public GoodsVideoMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

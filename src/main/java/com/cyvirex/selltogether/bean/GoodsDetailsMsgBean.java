/*
 * Holds an int type and an int value fixed at construction; no setter changes either one
 * afterward.
 */
package com.cyvirex.selltogether.bean;

public class GoodsDetailsMsgBean {
    private int type;
    private int value;

    public GoodsDetailsMsgBean(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}

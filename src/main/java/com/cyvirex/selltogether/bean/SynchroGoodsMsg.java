/*
 * Message with one int type code fixed by the constructor.
 */
package com.cyvirex.selltogether.bean;

public class SynchroGoodsMsg {
    private int type;

    public SynchroGoodsMsg(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

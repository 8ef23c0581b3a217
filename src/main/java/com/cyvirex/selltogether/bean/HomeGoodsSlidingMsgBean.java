/*
 * Carries one int type, fixed by the constructor and only read afterward.
 */
package com.cyvirex.selltogether.bean;

public class HomeGoodsSlidingMsgBean {
    private int type;

    public HomeGoodsSlidingMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

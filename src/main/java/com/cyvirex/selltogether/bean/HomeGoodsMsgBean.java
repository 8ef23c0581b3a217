/*
 * Carries one int type fixed by the constructor, with no setter.
 */
package com.cyvirex.selltogether.bean;

public class HomeGoodsMsgBean {
    private int type;

    public HomeGoodsMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Carries one int type set at construction, exposed by a getter.
 */
package com.cyvirex.selltogether.bean;

public class HomeMsgBean {
    private int type;

    public HomeMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

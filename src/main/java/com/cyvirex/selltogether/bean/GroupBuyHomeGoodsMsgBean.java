/*
 * Wraps one int type code as a message. The no-argument constructor leaves the code at 0, and any
 * int value is accepted.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyHomeGoodsMsgBean {

    private int type;

    public GroupBuyHomeGoodsMsgBean(int type) {
        this.type = type;
    }

    public GroupBuyHomeGoodsMsgBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Wraps one int type code as a message object. The no-argument constructor leaves the code at 0,
 * and no value is rejected.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyEvent {

    private int type;

    public GroupBuyEvent(int type) {
        this.type = type;
    }

    public GroupBuyEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

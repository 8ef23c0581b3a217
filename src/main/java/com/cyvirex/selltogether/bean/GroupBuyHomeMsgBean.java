/*
 * Carries a single int type code. It starts at 0 with the empty constructor and is never
 * validated.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyHomeMsgBean {

    private int type;

    public GroupBuyHomeMsgBean(int type) {
        this.type = type;
    }

    public GroupBuyHomeMsgBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

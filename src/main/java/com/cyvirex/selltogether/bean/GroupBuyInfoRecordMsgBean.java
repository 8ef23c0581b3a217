/*
 * Holds a single int type code for passing as a message. It is 0 after the empty constructor, and
 * no value is rejected.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyInfoRecordMsgBean {

    private int type;

    public GroupBuyInfoRecordMsgBean(int type) {
        this.type = type;
    }

    public GroupBuyInfoRecordMsgBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

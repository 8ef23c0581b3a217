/*
 * Event object carrying a single int type, fixed when it is constructed and never changed
 * afterwards.
 */
package com.cyvirex.selltogether.bean;

public class SynchroOrderMsgEvent {
    private int type;

    public SynchroOrderMsgEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

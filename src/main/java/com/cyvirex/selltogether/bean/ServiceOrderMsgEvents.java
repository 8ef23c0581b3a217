/*
 * Event carrying one int type code, set at construction and never changed.
 */
package com.cyvirex.selltogether.bean;

public class ServiceOrderMsgEvents {
    private int type;

    public ServiceOrderMsgEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

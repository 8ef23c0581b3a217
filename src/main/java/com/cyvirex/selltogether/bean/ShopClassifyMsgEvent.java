/*
 * Pairs an int type with a class id as a small message value. ClassId stays 0 unless the
 * two-argument constructor or setClassId sets it, and the no-argument constructor leaves type at
 * 0.
 */
package com.cyvirex.selltogether.bean;

public class ShopClassifyMsgEvent {
    private int type;
    private int ClassId;

    public ShopClassifyMsgEvent() {
        ClassId=0;
    }

    public ShopClassifyMsgEvent(int type) {
        this.type = type;
    }

    public ShopClassifyMsgEvent(int type, int id) {
        this.type = type;
        this.ClassId = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}

/*
 * Holds one activity entry as a Serializable record: item and product ids, two double prices named
 * groupPrice and fakePrice, a state code, start and end times as strings, and remaining-time
 * values. Nothing computes the remaining times from the time strings; each value is stored as set
 * and read back unchanged.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one and stops
 * earlier serialized copies from being read back.
 */
public class ZeroGroupActivityDetailBean implements Serializable {

    private int groupItemId;
    private int productId;
    private double groupPrice;
    private double fakePrice;
    private int state;
    private String startTime;
    private long leftStartTime;
    private String endTime;
    private long leftEndTime;
    /**
     * An int kept separate from the long leftStartTime above; setting either leaves the other
     * alone, and a value such as 3000000000 fits leftStartTime but not leftStartTimes.
     */
    private int leftStartTimes;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getFakePrice() {
        return fakePrice;
    }

    public void setFakePrice(double fakePrice) {
        this.fakePrice = fakePrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getLeftStartTime() {
        return leftStartTime;
    }

    public void setLeftStartTime(long leftStartTime) {
        this.leftStartTime = leftStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getLeftEndTime() {
        return leftEndTime;
    }

    public void setLeftEndTime(long leftEndTime) {
        this.leftEndTime = leftEndTime;
    }

    public int getGroupItemId() {
        return groupItemId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
    }

    public int getLeftStartTimes() {
        return leftStartTimes;
    }

    public void setLeftStartTimes(int leftStartTimes) {
        this.leftStartTimes = leftStartTimes;
    }
}

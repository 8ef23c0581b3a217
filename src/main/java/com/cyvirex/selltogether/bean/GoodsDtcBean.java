/*
 * Carries four ints for one product, each behind a plain getter and setter: its id and three hour
 * counts labelled by 7, 15 and 30 days. Unset values read 0, so a zero hour count cannot be told
 * apart from one that was never set.
 */
package com.cyvirex.selltogether.bean;

/**
 * DTC信息
 */

public class GoodsDtcBean {

    private int ProId;
    private int DTC7Day_Hours;
    private int DTC15Day_Hours;
    private int DTC30Day_Hours;

    public int getProId() {
        return ProId;
    }

    public void setProId(int ProId) {
        this.ProId = ProId;
    }

    public int getDTC7Day_Hours() {
        return DTC7Day_Hours;
    }

    public void setDTC7Day_Hours(int DTC7Day_Hours) {
        this.DTC7Day_Hours = DTC7Day_Hours;
    }

    public int getDTC15Day_Hours() {
        return DTC15Day_Hours;
    }

    public void setDTC15Day_Hours(int DTC15Day_Hours) {
        this.DTC15Day_Hours = DTC15Day_Hours;
    }

    public int getDTC30Day_Hours() {
        return DTC30Day_Hours;
    }

    public void setDTC30Day_Hours(int DTC30Day_Hours) {
        this.DTC30Day_Hours = DTC30Day_Hours;
    }
}

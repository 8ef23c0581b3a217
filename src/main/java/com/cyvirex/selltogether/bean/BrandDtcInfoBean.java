/*
 * Read-only holder for a single int, DTC30Day_Hours, which is 0 when absent.
 */
package com.cyvirex.selltogether.bean;

public class BrandDtcInfoBean {
    private int DTC30Day_Hours;

    public int getDTC30Day_Hours() {
        return DTC30Day_Hours;
    }
}

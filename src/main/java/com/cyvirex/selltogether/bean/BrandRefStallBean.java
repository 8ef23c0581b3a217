/*
 * Read-only stall info for a brand: a mall name, full name, full address, and an int
 * NavigationState that defaults to 0.
 */
package com.cyvirex.selltogether.bean;

public class BrandRefStallBean {
    private String MallCnName;
    private int NavigationState;
    private String FullName;
    private String FullAddress;

    public String getMallCnName() {
        return MallCnName;
    }

    public int getNavigationState() {
        return NavigationState;
    }

    public String getFullName() {
        return FullName;
    }

    public String getFullAddress() {
        return FullAddress;
    }
}

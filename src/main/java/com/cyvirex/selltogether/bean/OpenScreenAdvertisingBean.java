/*
 * Describes one opening-screen ad: an image, a route URL and parameter, an int ad id, and a nested
 * CouponGroupPickBean.
 */
package com.cyvirex.selltogether.bean;

public class OpenScreenAdvertisingBean {
    private CouponGroupPickBean CouponGroupPick;
    private String AdImage;
    private String RouteUrl;
    private String RoutePara;
    /**
     * Defaults to 0 when never assigned.
     */
    private int AdId;

    public CouponGroupPickBean getCouponGroupPick() {
        return CouponGroupPick;
    }

    public String getAdImage() {
        return AdImage;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }

    public int getAdId() {
        return AdId;
    }
}

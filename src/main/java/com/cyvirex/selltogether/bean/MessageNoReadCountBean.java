/*
 * Holds a set of unread counters plus a subscription flag and a route URL and parameter string.
 * Each field has a plain getter and setter with no checks. The Javadoc sample shows every counter
 * as 0 and both route strings empty.
 */
package com.cyvirex.selltogether.bean;

public class MessageNoReadCountBean {

    /**
     * ProductNoReadCount : 0
     * OrderNoReadCount : 0
     * ReturnNoReadCount : 0
     * NoticeNoReadCount : 0
     * IsSubscribe : 0
     * RouteUrl :
     * RoutePara :
     */

    private int ProductNoReadCount;
    /**
     * The four counters are stored separately. This class computes no total, so a caller needing
     * one must add them itself.
     */
    private int OrderNoReadCount;
    private int ReturnNoReadCount;
    private int NoticeNoReadCount;
    /**
     * IsSubscribe is an int, not a boolean, and an unset one reads as 0.
     */
    private int IsSubscribe;
    /**
     * RouteUrl and RoutePara are empty in the sample and null when never set, so callers should
     * handle both cases.
     */
    private String RouteUrl;
    private String RoutePara;

    public int getProductNoReadCount() {
        return ProductNoReadCount;
    }

    public void setProductNoReadCount(int productNoReadCount) {
        ProductNoReadCount = productNoReadCount;
    }

    public int getOrderNoReadCount() {
        return OrderNoReadCount;
    }

    public void setOrderNoReadCount(int orderNoReadCount) {
        OrderNoReadCount = orderNoReadCount;
    }

    public int getReturnNoReadCount() {
        return ReturnNoReadCount;
    }

    public void setReturnNoReadCount(int returnNoReadCount) {
        ReturnNoReadCount = returnNoReadCount;
    }

    public int getNoticeNoReadCount() {
        return NoticeNoReadCount;
    }

    public void setNoticeNoReadCount(int noticeNoReadCount) {
        NoticeNoReadCount = noticeNoReadCount;
    }

    public int getIsSubscribe() {
        return IsSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        IsSubscribe = isSubscribe;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public void setRouteUrl(String routeUrl) {
        RouteUrl = routeUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }

    public void setRoutePara(String routePara) {
        RoutePara = routePara;
    }
}

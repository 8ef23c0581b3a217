/*
 * Models one activity group: its type, description, medal and banner strings, display name and
 * ordering number, plus its coupon types and participating shops. Unlike the cart beans, the two
 * lists have no default and are null until set. select is a parallel boolean array whose length
 * this class never ties to either list, so code indexing it by list position must size it to
 * match, for example new boolean[getTheShopList().size()].
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class SinglesDayBean {

    private String ActivityType;
    private String ActivityDesc;
    private String ActivityListMedal;
    private String ActivityTopBanner;
    private String ActivityTypeName;
    /**
     * Stored as given; this bean does no sorting by it.
     */
    private int OrderFiled;
    private List<SinglesDayCouponBean> CouponTypeList;
    private List<SinglesDayShopBean> TheShopList;
    /**
     * Null until set; getSelect returns the same array, so writes through it change this bean.
     */
    private boolean[] select = null;

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getActivityDesc() {
        return ActivityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        ActivityDesc = activityDesc;
    }

    public String getActivityListMedal() {
        return ActivityListMedal;
    }

    public void setActivityListMedal(String activityListMedal) {
        ActivityListMedal = activityListMedal;
    }

    public String getActivityTopBanner() {
        return ActivityTopBanner;
    }

    public void setActivityTopBanner(String activityTopBanner) {
        ActivityTopBanner = activityTopBanner;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        ActivityTypeName = activityTypeName;
    }

    public int getOrderFiled() {
        return OrderFiled;
    }

    public void setOrderFiled(int orderFiled) {
        OrderFiled = orderFiled;
    }

    public List<SinglesDayCouponBean> getCouponTypeList() {
        return CouponTypeList;
    }

    public void setCouponTypeList(List<SinglesDayCouponBean> couponTypeList) {
        CouponTypeList = couponTypeList;
    }

    public List<SinglesDayShopBean> getTheShopList() {
        return TheShopList;
    }

    public void setTheShopList(List<SinglesDayShopBean> theShopList) {
        TheShopList = theShopList;
    }

    public boolean[] getSelect() {
        return select;
    }

    public void setSelect(boolean[] select) {
        this.select = select;
    }
}

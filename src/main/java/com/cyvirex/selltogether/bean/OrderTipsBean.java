/*
 * Serializable holder for one shop's tip: its int id, name, icon string and tip text, with plain
 * accessors.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * 进口订单下单再次提示
 */

public class OrderTipsBean implements Serializable {
    /**
     * 店铺id
     */
    private int TheShopId;
    /**
     * 店铺名称
     */
    private String TheShopName;
    /**
     * 店铺logo
     */
    private String TheShopIcon;
    /**
     * 提示语
     */
    private String Tips;

    /**
     * The shop id defaults to 0 and the three strings to null until their setters run. No setter
     * checks its value.
     */
    public int getTheShopId() {
        return TheShopId;
    }

    public void setTheShopId(int theShopId) {
        TheShopId = theShopId;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String theShopName) {
        TheShopName = theShopName;
    }

    public String getTheShopIcon() {
        return TheShopIcon;
    }

    public void setTheShopIcon(String theShopIcon) {
        TheShopIcon = theShopIcon;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }
}

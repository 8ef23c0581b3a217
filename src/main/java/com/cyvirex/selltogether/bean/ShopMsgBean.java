/*
 * Wraps a single shop id, and the only constructor requires it, so there is no no-argument
 * constructor.
 */
package com.cyvirex.selltogether.bean;

public class ShopMsgBean {

    private int theShopId;

    public ShopMsgBean(int id) {
        this.theShopId = id;
    }

    public int getTheShopId() {
        return theShopId;
    }

    public void setTheShopId(int theShopId) {
        this.theShopId = theShopId;
    }
}

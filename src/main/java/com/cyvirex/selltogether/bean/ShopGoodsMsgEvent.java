/*
 * Carries an int type and a search key string, and SearchKey starts as an empty string. The
 * two-argument constructor stores its searchID argument into SearchKey, null included.
 */
package com.cyvirex.selltogether.bean;

public class ShopGoodsMsgEvent {
    private int type;
    private String SearchKey = "";

    public ShopGoodsMsgEvent() {
    }

    public ShopGoodsMsgEvent(int type) {
        this.type = type;
    }

    public ShopGoodsMsgEvent(int type, String searchID) {
        this.type = type;
        SearchKey = searchID;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }
}

/*
 * Mutable holder for an int type plus a shop id, a search key and begin and end date strings. The
 * strings start as empty strings and the shop id as 0. An event built with the no-arg or type-only
 * constructor therefore returns blanks from its string getters, not null.
 */
package com.cyvirex.selltogether.bean;

public class OrderMsgEvent {
    private int type;
    private String BeginDate="";
    private String EndDate="";
    private String SearchKey="";
    private int TheShopId=0;

    public OrderMsgEvent() {
    }

    public OrderMsgEvent(int type) {
        this.type = type;
    }
    /**
     * Copies each argument straight into its field. Passing null replaces the empty-string default
     * with null.
     */
    public OrderMsgEvent(int type,int shopId,String searchKey,String beginDate,String endDate) {
        this.type = type;
        this.TheShopId = shopId;
        this.SearchKey = searchKey;
        this.BeginDate = beginDate;
        this.EndDate = endDate;
    }

    public int getType(){
        return type;
    }

    public void setType(int type){
        this.type=type;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }

    public int getTheShopId() {
        return TheShopId;
    }

    public void setTheShopId(int theShopId) {
        TheShopId = theShopId;
    }
}

/*
 * Event with an int type and, when built by the full constructor, search filters: a code key, a
 * title key, a shop id and begin and end date strings.
 */
package com.cyvirex.selltogether.bean;

public class SynchroGoodsMsgEvent {
    private int type;
    private String searchKey_Code;
    private String searchKey_Title;
    private int theShopId;
    /**
     * Dates are kept as the strings given; the class neither parses them nor checks that beginDate
     * comes before endDate.
     */
    private String beginDate;
    private String endDate;

    /**
     * The type-only form leaves both keys and both dates null and theShopId 0, so a receiver
     * reading filters from it gets no filter values.
     */
    public SynchroGoodsMsgEvent(int type) {
        this.type = type;
    }

    /**
     * Search event (type 1): the filters every synchro goods tab keeps until the next search
     */
    public SynchroGoodsMsgEvent(int type, String searchKey_Code, String searchKey_Title, int theShopId, String beginDate, String endDate) {
        this.type = type;
        this.searchKey_Code = searchKey_Code;
        this.searchKey_Title = searchKey_Title;
        this.theShopId = theShopId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public int getType() {
        return type;
    }

    public String getSearchKey_Code() {
        return searchKey_Code;
    }

    public String getSearchKey_Title() {
        return searchKey_Title;
    }

    public int getTheShopId() {
        return theShopId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }
}

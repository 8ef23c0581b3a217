/*
 * Describes a sync window and its paging. It holds begin and end times as strings, a total count,
 * a page count and a page size, each with plain accessors.
 */
package com.cyvirex.selltogether.bean;

public class OrderTaobaoIncrementSyncproBean {
    /**
     * 同步开始时间
     */
    private String BeginTime;
    /**
     * 同步结束时间
     */
    private String EndTime;
    /**
     * 总进度
     */
    private int TotalCount;
    /**
     * 页总数
     */
    private int PageCount;
    /**
     * 每页条数
     */
    private int PageSize;

    /**
     * The times are kept as raw strings and start as null. No accessor parses or validates them.
     */
    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Page count and page size are stored apart from the total, and nothing here derives one from
     * the others. For example, a total of 45 with a size of 20 is not turned into 3 pages.
     */
    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}

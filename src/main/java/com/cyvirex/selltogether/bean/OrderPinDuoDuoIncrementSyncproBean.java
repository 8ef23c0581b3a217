/*
 * Holds four int counters for a sync run: a total plus success, fail and ignore counts. Each has a
 * plain getter and setter.
 */
package com.cyvirex.selltogether.bean;

public class OrderPinDuoDuoIncrementSyncproBean {
    /**
     * 总进度
     */
    private int TotalCount;
    /**
     * 成功数
     */
    private int SuccessCount;
    /**
     * 失败数
     */
    private int FailCount;
    /**
     * 忽略数
     */
    private int IgnoreCount;

    /**
     * All counters start at 0 until set, so an unfilled bean reads as a run with no items. No
     * method checks that the three parts add up to TotalCount.
     */
    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public int getSuccessCount() {
        return SuccessCount;
    }

    public void setSuccessCount(int successCount) {
        SuccessCount = successCount;
    }

    public int getFailCount() {
        return FailCount;
    }

    public void setFailCount(int failCount) {
        FailCount = failCount;
    }

    public int getIgnoreCount() {
        return IgnoreCount;
    }

    public void setIgnoreCount(int ignoreCount) {
        IgnoreCount = ignoreCount;
    }
}

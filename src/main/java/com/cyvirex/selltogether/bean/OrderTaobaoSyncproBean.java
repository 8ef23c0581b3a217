/*
 * Carries the tallies of a sync run as seven long counters. They cover a total, successes, a
 * second success count, warnings, failures, ignored items and sent items.
 */
package com.cyvirex.selltogether.bean;

/**
 * 淘宝增量同步返回的数据
 */
public class OrderTaobaoSyncproBean {
    /**
     * 总进度
     */
    private long TotalCount;
    /**
     * 成功数
     */
    private long SuccessCount;
    /**
     * 成功数（精准匹配）
     */
    private long SuccCount;
    /**
     * 警告数
     */
    private long WarnCount;
    /**
     * 失败数
     */
    private long FailCount;
    /**
     * 忽略条数
     */
    private long IgnoreCount;
    /**
     * 发货条数
     */
    private long SendCount;

    /**
     * The counters are long rather than int and default to 0. No method checks that the parts sum
     * to TotalCount.
     */
    public long getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(long totalCount) {
        TotalCount = totalCount;
    }

    public long getSuccessCount() {
        return SuccessCount;
    }

    public void setSuccessCount(long successCount) {
        SuccessCount = successCount;
    }

    /**
     * SuccCount is a separate field from SuccessCount with its own accessors. Setting one leaves
     * the other unchanged.
     */
    public long getSuccCount() {
        return SuccCount;
    }

    public void setSuccCount(long succCount) {
        SuccCount = succCount;
    }

    public long getWarnCount() {
        return WarnCount;
    }

    public void setWarnCount(long warnCount) {
        WarnCount = warnCount;
    }

    public long getFailCount() {
        return FailCount;
    }

    public void setFailCount(long failCount) {
        FailCount = failCount;
    }

    public long getIgnoreCount() {
        return IgnoreCount;
    }

    public void setIgnoreCount(long ignoreCount) {
        IgnoreCount = ignoreCount;
    }

    /**
     * SendCount is not folded into any other counter by this class, so it must be read on its own.
     */
    public long getSendCount() {
        return SendCount;
    }

    public void setSendCount(long sendCount) {
        SendCount = sendCount;
    }
}

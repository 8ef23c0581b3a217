/*
 * Read-only record of one upload: a long UploadRecordID, an int RecordStatus with FailReason text,
 * a QueueStatus string, the creation time already formatted as text, the Etp string, and the
 * uploaded product as a GoodsBean.
 */
package com.cyvirex.selltogether.bean;

public class UploadRecordsBean {
    private String Etp;
    private int RecordStatus;
    private String FailReason;
    private GoodsBean ProductInfo;
    private String QueueStatus;
    private String RecordCreateTimeStr;
    /**
     * Held as a long; narrowing it to an int could overflow for large ids.
     */
    private long UploadRecordID;

    public String getEtp() {
        return Etp;
    }

    public int getRecordStatus() {
        return RecordStatus;
    }

    public String getFailReason() {
        return FailReason;
    }

    public GoodsBean getProductInfo() {
        return ProductInfo;
    }

    public String getQueueStatus() {
        return QueueStatus;
    }

    public String getRecordCreateTimeStr() {
        return RecordCreateTimeStr;
    }

    public long getUploadRecordID() {
        return UploadRecordID;
    }
}

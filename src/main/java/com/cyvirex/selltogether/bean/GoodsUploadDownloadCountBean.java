/*
 * Holds per-product counters as plain int properties: a product id, overall totals, one upload
 * count per publishing channel, and sums for videos and links. It has no logic of its own. Each
 * value is whatever a caller last set through the matching setter, and every field is 0 until
 * then. Unlike GoodsVideoBean, it does not implement Serializable.
 */
package com.cyvirex.selltogether.bean;

public class GoodsUploadDownloadCountBean {
    /**
     * 商品id
     */
    private int ProductId;
    /**
     * 累计操作（下载，上传）报名传过来的
     */
    private int AllCount;
    /**
     * 累计上传
     */
    private int AllUploadCount;
    /**
     * 累计下载
     */
    private int AllDownloadCount;

    /**
     * 1688
     */
    private int UploadCount1688;
    /**
     * 京东
     */
    private int UploadCountJD;
    /**
     * 淘宝
     */
    private int UploadCountTB;

    /**
     * 朋友圈
     */
    private int UploadCountPYQ;
    /**
     * 微店
     */
    private int UploadCountWD;
    /**
     * 有赞
     */
    private int UploadCountYZ;
    /**
     * 美丽说
     */
    private int UploadCountMLS;
    /**
     * 蘑菇街
     */
    private int UploadCountMGJ;
    /**
     * 拼多多
     */
    private int UploadCountPDD;
    /**
     * 天猫
     */
    private int UploadCountTM;
    /**
     * VideoSum and LinkSum have no label here. Like the other counters, they default to 0 and are
     * never derived from any other field.
     */
    private int VideoSum;
    private int LinkSum;

    /**
     * Field names start with a capital letter while the accessors follow bean naming. A tool that
     * reads fields sees ProductId, but one that reads accessors sees productId, so keep both in
     * mind when renaming.
     */
    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
    }

    public int getAllUploadCount() {
        return AllUploadCount;
    }

    /**
     * Setting the total does not touch the per-channel upload counts, and setting those does not
     * update this total. The class keeps no sum between them, so a caller that changes one side
     * must also set the other.
     */
    public void setAllUploadCount(int allUploadCount) {
        AllUploadCount = allUploadCount;
    }

    public int getAllDownloadCount() {
        return AllDownloadCount;
    }

    public void setAllDownloadCount(int allDownloadCount) {
        AllDownloadCount = allDownloadCount;
    }

    public int getUploadCount1688() {
        return UploadCount1688;
    }

    /**
     * Each channel counter from here through setUploadCountTM is an independent pair. No method
     * adds them up or resets them together.
     */
    public void setUploadCount1688(int uploadCount1688) {
        UploadCount1688 = uploadCount1688;
    }

    public int getUploadCountJD() {
        return UploadCountJD;
    }

    public void setUploadCountJD(int uploadCountJD) {
        UploadCountJD = uploadCountJD;
    }

    public int getUploadCountTB() {
        return UploadCountTB;
    }

    public void setUploadCountTB(int uploadCountTB) {
        UploadCountTB = uploadCountTB;
    }

    public int getUploadCountPYQ() {
        return UploadCountPYQ;
    }

    public void setUploadCountPYQ(int uploadCountPYQ) {
        UploadCountPYQ = uploadCountPYQ;
    }

    public int getUploadCountWD() {
        return UploadCountWD;
    }

    public void setUploadCountWD(int uploadCountWD) {
        UploadCountWD = uploadCountWD;
    }

    public int getUploadCountYZ() {
        return UploadCountYZ;
    }

    public void setUploadCountYZ(int uploadCountYZ) {
        UploadCountYZ = uploadCountYZ;
    }

    public int getUploadCountMLS() {
        return UploadCountMLS;
    }

    public void setUploadCountMLS(int uploadCountMLS) {
        UploadCountMLS = uploadCountMLS;
    }

    public int getUploadCountMGJ() {
        return UploadCountMGJ;
    }

    public void setUploadCountMGJ(int uploadCountMGJ) {
        UploadCountMGJ = uploadCountMGJ;
    }

    public int getUploadCountPDD() {
        return UploadCountPDD;
    }

    public void setUploadCountPDD(int uploadCountPDD) {
        UploadCountPDD = uploadCountPDD;
    }

    public int getUploadCountTM() {
        return UploadCountTM;
    }

    public void setUploadCountTM(int uploadCountTM) {
        UploadCountTM = uploadCountTM;
    }

    public int getVideoSum() {
        return VideoSum;
    }

    public void setVideoSum(int videoSum) {
        VideoSum = videoSum;
    }

    public int getLinkSum() {
        return LinkSum;
    }

    public void setLinkSum(int linkSum) {
        LinkSum = linkSum;
    }

}

/*
 * Describes one specification entry of a product in a group-buy activity. It holds the product and
 * spec ids, a listing status as both a code and a display name, image addresses in several sizes,
 * and an activity price. It is a plain holder with one getter and setter per field and no
 * validation.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyGoodsSukCheckBean {

    /**
     * ProId : 12483284
     * SpecId : 49869867
     * Specifications : ["w-橙色","s-24寸HTY00001"]
     * Status : 1
     * StatusName : 上架
     * ExtendValue : 23549:-橙色;220695189:-25Kg;
     * ActivityPrice : 3.0
     */

    private int ProId;
    private int SpecId;
    /**
     * Held as a single String. In the sample it reads as a bracketed list, so a caller who wants
     * each value separately has to split the text itself.
     */
    private String Specifications;
    /**
     * Status and StatusName are set independently, so nothing keeps the display name in step with
     * the code.
     */
    private int Status;
    private String StatusName;
    /**
     * In the sample, ExtendValue is a run of entries, each ending in a semicolon, with a colon
     * between a number and a value. The class stores it unparsed.
     */
    private String ExtendValue;
    private String ThumbnailAddress;
    private String ImageAddress;
    private String OriginalAddress;
    private String HrThumbnail;
    private double ActivityPrice;

    public int getProId() {
        return ProId;
    }

    public void setProId(int ProId) {
        this.ProId = ProId;
    }

    public int getSpecId() {
        return SpecId;
    }

    public void setSpecId(int SpecId) {
        this.SpecId = SpecId;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String Specifications) {
        this.Specifications = Specifications;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getExtendValue() {
        return ExtendValue;
    }

    public void setExtendValue(String ExtendValue) {
        this.ExtendValue = ExtendValue;
    }

    public String getThumbnailAddress() {
        return ThumbnailAddress;
    }

    public void setThumbnailAddress(String ThumbnailAddress) {
        this.ThumbnailAddress = ThumbnailAddress;
    }

    public String getImageAddress() {
        return ImageAddress;
    }

    public void setImageAddress(String ImageAddress) {
        this.ImageAddress = ImageAddress;
    }

    public String getOriginalAddress() {
        return OriginalAddress;
    }

    public void setOriginalAddress(String OriginalAddress) {
        this.OriginalAddress = OriginalAddress;
    }

    public String getHrThumbnail() {
        return HrThumbnail;
    }

    public void setHrThumbnail(String HrThumbnail) {
        this.HrThumbnail = HrThumbnail;
    }

    public double getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(double ActivityPrice) {
        this.ActivityPrice = ActivityPrice;
    }
}

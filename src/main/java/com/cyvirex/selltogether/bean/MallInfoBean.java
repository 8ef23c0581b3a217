/*
 * Holds one mall's record as plain fields with a getter and setter for each, and no logic beyond
 * returning what was stored. It carries two identifiers, MallID and MallId, which are distinct
 * fields because Java names are case-sensitive. There is a third accessor, getMinMallId, which
 * reads MallId. Unset int fields stay 0 and unset strings stay null, so callers cannot tell a real
 * zero from a missing value.
 */
package com.cyvirex.selltogether.bean;

public class MallInfoBean {

    /**
     * MallID and MallId are separate fields with separate setters. Setting one leaves the other at
     * its default of 0.
     */
    private int MallID;
    private int MallId;
    private String MallName;
    private String CnName;
    private String EnName;
    private String Abbreviations;
    private String TheShopName;
    /**
     * TheShopName, TheShopMapping and TheShopAbbrAddress are stored exactly as given, with no
     * trimming or checking.
     */
    private String TheShopMapping;
    private String TheShopAbbrAddress;
    private String Introduce;
    private String MallPicturePath;
    /**
     * Sort is only stored here. Nothing in this class orders malls by it.
     */
    private int Sort;
    private int TheShop;
    private int BrandCount;
    private int ProductCountWeek;

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getTheShopAbbrAddress() {
        return TheShopAbbrAddress;
    }

    public void setTheShopAbbrAddress(String theShopAbbrAddress) {
        TheShopAbbrAddress = theShopAbbrAddress;
    }

    /**
     * This reads MallId (lower-case d), not MallID, so it always returns the same value as
     * getMallId. It has no setter of its own.
     */
    public int getMinMallId() {
        return MallId;
    }

    /**
     * Returns the upper-case MallID field, which getMinMallId and getMallId never read.
     */
    public int getMallID() {
        return MallID;
    }

    public void setMallID(int MallID) {
        this.MallID = MallID;
    }

    public int getMallId() {
        return MallId;
    }

    public void setMallId(int MallId) {
        this.MallId = MallId;
    }

    public String getMallName() {
        return MallName;
    }

    public void setMallName(String MallName) {
        this.MallName = MallName;
    }

    public String getCnName() {
        return CnName;
    }

    public void setCnName(String CnName) {
        this.CnName = CnName;
    }

    public String getEnName() {
        return EnName;
    }

    public void setEnName(String EnName) {
        this.EnName = EnName;
    }

    public String getAbbreviations() {
        return Abbreviations;
    }

    public void setAbbreviations(String Abbreviations) {
        this.Abbreviations = Abbreviations;
    }

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String TheShopName) {
        this.TheShopName = TheShopName;
    }

    public String getTheShopMapping() {
        return TheShopMapping;
    }

    public void setTheShopMapping(String TheShopMapping) {
        this.TheShopMapping = TheShopMapping;
    }

    public String getMallPicturePath() {
        return MallPicturePath;
    }

    public void setMallPicturePath(String MallPicturePath) {
        this.MallPicturePath = MallPicturePath;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getTheShop() {
        return TheShop;
    }

    public void setTheShop(int TheShop) {
        this.TheShop = TheShop;
    }

    /**
     * BrandCount and ProductCountWeek are plain ints with no range check, so any value passed to
     * their setters, including a negative one, is returned unchanged.
     */
    public int getBrandCount() {
        return BrandCount;
    }

    public void setBrandCount(int BrandCount) {
        this.BrandCount = BrandCount;
    }

    public int getProductCountWeek() {
        return ProductCountWeek;
    }

    public void setProductCountWeek(int ProductCountWeek) {
        this.ProductCountWeek = ProductCountWeek;
    }
}

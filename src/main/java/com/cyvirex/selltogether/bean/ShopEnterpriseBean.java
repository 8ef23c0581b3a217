/*
 * Holds a watermark image URL string and an int IsRandom value behind plain accessors. Unset, they
 * read null and 0.
 */
package com.cyvirex.selltogether.bean;

public class ShopEnterpriseBean {

    private String WatermarkImgUrl;
    private int IsRandom;

    public String getWatermarkImgUrl() {
        return WatermarkImgUrl;
    }

    public void setWatermarkImgUrl(String WatermarkImgUrl) {
        this.WatermarkImgUrl = WatermarkImgUrl;
    }

    public int getIsRandom() {
        return IsRandom;
    }

    public void setIsRandom(int IsRandom) {
        this.IsRandom = IsRandom;
    }
}

/*
 * Holds the product shown for a group-buy prize: id, successful group size, image, name, keywords,
 * two prices and a down flag, each with a plain getter and setter.
 */
package com.cyvirex.selltogether.bean;

public class GroupBuyPrizeGoodsInfoBean {
    /**
     * 商品ID
     */
    private int productId;

    /**
     * 成功参团人数
     */
    private int successGroupPersonNum;

    /**
     * 商品图片
     */
    private String image;
    /**
     * 商品名称
     */
    private String proName;
    /**
     * 商品关键字
     */
    private String keywords;
    /**
     * 参团价格
     */
    private double groupPrice;
    /**
     * 原价
     */
    private double fakePrice;
    /**
     * 商品是否下架（0：否；1：是）
     */
    private int isDown;

    /**
     * Its field names and types match the same-named fields of GroupBuyMineOrderBean (productId,
     * image, proName, keywords, groupPrice, fakePrice, isDown), so those values copy across one to
     * one. successGroupPersonNum is the only extra field.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getSuccessGroupPersonNum() {
        return successGroupPersonNum;
    }

    public void setSuccessGroupPersonNum(int successGroupPersonNum) {
        this.successGroupPersonNum = successGroupPersonNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public double getFakePrice() {
        return fakePrice;
    }

    public void setFakePrice(double fakePrice) {
        this.fakePrice = fakePrice;
    }

    public int getIsDown() {
        return isDown;
    }

    /**
     * isDown is an int, so values other than the 0 and 1 described above can still be stored.
     */
    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }
}

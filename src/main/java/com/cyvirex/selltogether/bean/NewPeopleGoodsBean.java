/*
 * Describes one product entry: item view type, image, keywords, name, market price as a double,
 * and product id.
 */
package com.cyvirex.selltogether.bean;

public class NewPeopleGoodsBean {
    private int itemViewType;
    private String image;
    private String keywords;
    private String name;
    /**
     * Stored as a double, so sums or comparisons carry binary floating-point rounding.
     */
    private double marketPrice;
    private int productId;

    public int getItemViewType() {
        return itemViewType;
    }

    public String getImage() {
        return image;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getName() {
        return name;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getProductId() {
        return productId;
    }
}

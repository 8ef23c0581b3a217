/*
 * Read-only product line of a return: order detail id, product id, quantity, image URL, spec,
 * name, keywords, price and weight.
 */
package com.cyvirex.selltogether.bean;

public class ReturnProBean {
    private int OrderDetailId;
    private int ProId;
    private int ProNum;
    private String ProductImgUrl;
    private String ProSpec;
    private String ProName;
    private String Keywords;
    /**
     * No line total is stored. A caller that needs price times quantity computes it; for example,
     * ProPrice 19.9 with ProNum 2 gives about 39.8, subject to double rounding.
     */
    private double ProPrice;
    private int ProductWeight;

    public int getOrderDetailId() {
        return OrderDetailId;
    }

    public int getProId() {
        return ProId;
    }

    public int getProNum() {
        return ProNum;
    }

    public String getProductImgUrl() {
        return ProductImgUrl;
    }

    public String getProSpec() {
        return ProSpec;
    }

    public String getProName() {
        return ProName;
    }

    public String getKeywords() {
        return Keywords;
    }

    public double getProPrice() {
        return ProPrice;
    }

    public int getProductWeight() {
        return ProductWeight;
    }
}

/*
 * Links a product image id to a product id and a spec string through plain getters and setters;
 * unset ids read 0 and the spec reads null.
 */
package com.cyvirex.selltogether.bean;

/**
 * 商品规格图片
 */
public class GoodsSpecImgBean {

    private int ProductImgId;
    private int ProductId;
    /**
     * Spec is plain text, so matching it to GoodsSpecBean.getSpecifications() is a string
     * comparison in which case and spacing must agree exactly.
     */
    private String Spec;

    public int getProductImgId() {
        return ProductImgId;
    }

    public void setProductImgId(int ProductImgId) {
        this.ProductImgId = ProductImgId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String Spec) {
        this.Spec = Spec;
    }
}

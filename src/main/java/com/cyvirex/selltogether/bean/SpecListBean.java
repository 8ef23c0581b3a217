/*
 * Holds one spec entry for a product: colour, size, a Specifications string and four image
 * addresses, tied to a product by an int ProductId. All fields use plain accessors with no
 * validation.
 */
package com.cyvirex.selltogether.bean;

/**
 * 商品信息---商品的主图---类的描述
 */
public class SpecListBean {
    /**
     * Color, Size and Specifications are stored separately, and setting Color or Size does not
     * rebuild Specifications, so a caller that changes one must update the others if they are
     * meant to agree.
     */
    private String Color;
    /**
     * ProductId is an int and reads as 0 until set, and the bean cannot tell that from a real id
     * of 0.
     */
    private int ProductId;
    private String Size;
    private String Specifications;
    /**
     * The four image address strings are independent and null until set, and no getter substitutes
     * one for another.
     */
    private String thumbnail_address;
    private String image_address;
    private String original_address;
    private String hr_thumbnail;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public String getThumbnail_address() {
        return thumbnail_address;
    }

    public void setThumbnail_address(String thumbnail_address) {
        this.thumbnail_address = thumbnail_address;
    }

    public String getImage_address() {
        return image_address;
    }

    public void setImage_address(String image_address) {
        this.image_address = image_address;
    }

    public String getOriginal_address() {
        return original_address;
    }

    public void setOriginal_address(String original_address) {
        this.original_address = original_address;
    }

    public String getHr_thumbnail() {
        return hr_thumbnail;
    }

    public void setHr_thumbnail(String hr_thumbnail) {
        this.hr_thumbnail = hr_thumbnail;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }
}

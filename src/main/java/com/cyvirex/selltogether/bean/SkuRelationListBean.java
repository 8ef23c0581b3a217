/*
 * Carries one SKU row that adds a spec id, product name and number, and four image address strings
 * to the SKU relation fields. Every field is a private value set and read through its own accessor
 * pair, with nothing computed or checked.
 */
package com.cyvirex.selltogether.bean;

/**
 * sku信息-----类的描述
 */
public class SkuRelationListBean {

    /**
     * Field Id maps to the accessors getId and setId, so binding by field name and binding by
     * accessor see different capitalization.
     */
    private long Id;
    private long num_iid;
    private long sku_id;
    /**
     * sku_spec_id and sku_spec are stored independently, and setting one never updates the other,
     * so callers must keep the id and its text consistent themselves.
     */
    private long sku_spec_id;
    private String sku_spec;
    /**
     * pro_id is an int while the other ids here are long, so values above 2147483647 cannot be
     * stored in it.
     */
    private int pro_id;
    private String pro_spec;
    private String pro_name;
    private String pro_no;
    /**
     * The four address fields are separate Strings, each null until set, and no getter falls back
     * to another address when one is missing.
     */
    private String thumbnail_address;
    private String image_address;
    private String original_address;
    private String hr_thumbnail;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_no() {
        return pro_no;
    }

    public void setPro_no(String pro_no) {
        this.pro_no = pro_no;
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

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    public long getSku_id() {
        return sku_id;
    }

    public void setSku_id(long sku_id) {
        this.sku_id = sku_id;
    }

    public long getSku_spec_id() {
        return sku_spec_id;
    }

    public void setSku_spec_id(long sku_spec_id) {
        this.sku_spec_id = sku_spec_id;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_spec() {
        return pro_spec;
    }

    public void setPro_spec(String pro_spec) {
        this.pro_spec = pro_spec;
    }
}

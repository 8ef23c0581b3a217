/*
 * Holds one SKU relation record in six private fields, each read and written through a plain
 * getter and setter with no validation or derived values, so an unset long or int reads as 0 and
 * an unset String as null.
 */
package com.cyvirex.selltogether.bean;

/**
 * 商品信息---商品的sku信息---类的描述
 */
public class SkuRelationJsonBean {

    /**
     * The field is named Id while its accessors are getId and setId, so binding by field name sees
     * "Id" and binding by accessor sees "id".
     */
    private long Id;
    private long num_iid;
    private long sku_id;
    private String sku_spec;
    private int pro_id;
    private String pro_spec;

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

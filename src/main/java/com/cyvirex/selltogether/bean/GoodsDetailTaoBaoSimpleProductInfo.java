/*
 * Holds twelve string fields for one product: EditUrl and ViewUrl, an id and a name under the
 * Hznzcn_ prefix, Num_iid, and seven Taobao_ fields for category name, colour, name, number,
 * price, size and thumbnail. Each field has one getter and one setter that pass the reference
 * through unchecked, so every value, numbers included, stays text and unset fields read null.
 */
package com.cyvirex.selltogether.bean;

public class GoodsDetailTaoBaoSimpleProductInfo {

    private String EditUrl;
    /**
     * Ids are kept as strings, so matching them against int ids such as GoodsDtcBean.getProId()
     * needs a conversion. For example, String.valueOf(1024) equals "1024", but a leading zero or a
     * space makes the match fail.
     */
    private String Hznzcn_ProductId;
    private String Hznzcn_ProductName;
    private String Num_iid;
    private String Taobao_CatName;
    private String Taobao_Color;
    private String Taobao_Name;
    private String Taobao_NO;
    /**
     * The price is text, so arithmetic needs parsing by the caller. For example,
     * Double.parseDouble("59.90") gives 59.9, while a null or non-numeric value throws at that
     * point rather than here.
     */
    private String Taobao_Price;
    private String Taobao_Size;
    private String Taobao_Thumbnail;
    private String ViewUrl;

    public String getEditUrl() {
        return EditUrl;
    }

    /**
     * Setter parameters share the field names, so the this. prefix is what makes the assignment
     * reach the field. Without it the parameter would be assigned to itself and the field would
     * stay null.
     */
    public void setEditUrl(String EditUrl) {
        this.EditUrl = EditUrl;
    }

    public String getHznzcn_ProductId() {
        return Hznzcn_ProductId;
    }

    public void setHznzcn_ProductId(String Hznzcn_ProductId) {
        this.Hznzcn_ProductId = Hznzcn_ProductId;
    }

    public String getHznzcn_ProductName() {
        return Hznzcn_ProductName;
    }

    public void setHznzcn_ProductName(String Hznzcn_ProductName) {
        this.Hznzcn_ProductName = Hznzcn_ProductName;
    }

    public String getNum_iid() {
        return Num_iid;
    }

    public void setNum_iid(String Num_iid) {
        this.Num_iid = Num_iid;
    }

    public String getTaobao_CatName() {
        return Taobao_CatName;
    }

    public void setTaobao_CatName(String Taobao_CatName) {
        this.Taobao_CatName = Taobao_CatName;
    }

    public String getTaobao_Color() {
        return Taobao_Color;
    }

    public void setTaobao_Color(String Taobao_Color) {
        this.Taobao_Color = Taobao_Color;
    }

    public String getTaobao_Name() {
        return Taobao_Name;
    }

    public void setTaobao_Name(String Taobao_Name) {
        this.Taobao_Name = Taobao_Name;
    }

    public String getTaobao_NO() {
        return Taobao_NO;
    }

    public void setTaobao_NO(String Taobao_NO) {
        this.Taobao_NO = Taobao_NO;
    }

    public String getTaobao_Price() {
        return Taobao_Price;
    }

    public void setTaobao_Price(String Taobao_Price) {
        this.Taobao_Price = Taobao_Price;
    }

    public String getTaobao_Size() {
        return Taobao_Size;
    }

    public void setTaobao_Size(String Taobao_Size) {
        this.Taobao_Size = Taobao_Size;
    }

    public String getTaobao_Thumbnail() {
        return Taobao_Thumbnail;
    }

    public void setTaobao_Thumbnail(String Taobao_Thumbnail) {
        this.Taobao_Thumbnail = Taobao_Thumbnail;
    }

    public String getViewUrl() {
        return ViewUrl;
    }

    public void setViewUrl(String ViewUrl) {
        this.ViewUrl = ViewUrl;
    }
}

/*
 * Records the presale state of one product, each part behind a plain getter and setter: its id, an
 * int flag, a presale date, and the modifier and modify date, all stored as given. Like the other
 * Serializable beans here, it keeps only ints and strings.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * 预售
 */
public class GoodsPresellBean implements Serializable{

    private int ProductId;
    /**
     * IsPresell is an int rather than a boolean, so callers test it against a number, and it reads
     * 0 when unset.
     */
    private int IsPresell;
    /**
     * PresellDate, Modifier and ModifyDate are strings stored without any format check, so an
     * unset one reads null.
     */
    private String PresellDate;
    private String Modifier;
    private String ModifyDate;

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public int getIsPresell() {
        return IsPresell;
    }

    public void setIsPresell(int IsPresell) {
        this.IsPresell = IsPresell;
    }

    public String getPresellDate() {
        return PresellDate;
    }

    public void setPresellDate(String PresellDate) {
        this.PresellDate = PresellDate;
    }

    public String getModifier() {
        return Modifier;
    }

    public void setModifier(String Modifier) {
        this.Modifier = Modifier;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }
}

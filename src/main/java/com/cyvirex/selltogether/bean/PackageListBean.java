/*
 * Serializable description of one package option. It has descriptive fields (id, name,
 * description, fee, weight, status, shop id, display flag and type) plus two local fields, a
 * selection flag and a quantity. The local fields have initial values of false and 1, so a new
 * bean starts unselected with a count of one. The other fields stay at 0, 0.0 or null until their
 * setters run.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class PackageListBean implements Serializable {

    /**
     * 套餐id
     */
    private int PackId;
    /**
     * 套餐名称
     */
    private String PackName;
    /**
     * 套餐详细描述
     */
    private String PackDesc;
    /**
     * 套餐包装费用
     */
    private double PackFee;
    /**
     * 套餐重量
     */
    private int PackWeight;
    /**
     * 状态，1解锁  0加锁
     */
    private int Status;
    /**
     * 店铺 ID
     */
    private String TheShopID;
    /**
     * -+1 ：豆牛套餐（保护包装），不显示；
     * 可变成套餐：才显示编辑框；
     * 固定成套餐：不显示编辑框。默认无；
     * -1 不显示编辑框；0可变成套餐显示编辑框；1固定成套餐显示编辑框。
     */
    private int HavePhotoshow;
    /**
     * 套餐类型，0 可变成套餐 1—固定成套餐
     */
    private int PackType;

    /**
     * Selection state starts false and changes only through setSelect. It is not tied to Status or
     * any other field.
     */
    private boolean isSelect = false;
    /**
     * The quantity starts at 1, not 0. setSum stores any int as given, including 0 or negative
     * values.
     */
    private int sum = 1;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getPackId() {
        return PackId;
    }

    public void setPackId(int packId) {
        PackId = packId;
    }

    public String getPackName() {
        return PackName;
    }

    public void setPackName(String packName) {
        PackName = packName;
    }

    public String getPackDesc() {
        return PackDesc;
    }

    public void setPackDesc(String packDesc) {
        PackDesc = packDesc;
    }

    /**
     * The fee is a double, so values such as 0.1 are stored inexactly. Adding several fees can
     * show small rounding errors.
     */
    public double getPackFee() {
        return PackFee;
    }

    public void setPackFee(double packFee) {
        PackFee = packFee;
    }

    public int getPackWeight() {
        return PackWeight;
    }

    public void setPackWeight(int packWeight) {
        PackWeight = packWeight;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * The shop id is a String here, unlike the int TheShopId in OrderTipsBean. Comparing the two
     * needs a conversion.
     */
    public String getTheShopID() {
        return TheShopID;
    }

    public void setTheShopID(String theShopID) {
        TheShopID = theShopID;
    }

    /**
     * Returns the raw int. This getter does not interpret the -1, 0 and 1 meanings documented on
     * the field.
     */
    public int getHavePhotoshow() {
        return HavePhotoshow;
    }

    public void setHavePhotoshow(int havePhotoshow) {
        HavePhotoshow = havePhotoshow;
    }

    public int getPackType() {
        return PackType;
    }

    public void setPackType(int packType) {
        PackType = packType;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}

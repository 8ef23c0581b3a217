/*
 * Describes one product spec: ids, code, spec text, weight, three prices and a status. Every
 * accessor simply reads or writes its own field except getTakePrice, which reads ActivityPrice.
 */
package com.cyvirex.selltogether.bean;

/**
 * 商品规格
 */
public class GoodsSpecBean {

    private int Id;
    private int ProductId;
    private String ProductCode;
    private String Specifications;
    /**
     * Weight and Status are ints and read 0 when unset.
     */
    private int Weight;
    private double SalePrice;
    /**
     * TakePrice is written by setTakePrice, but no accessor in this class reads it.
     */
    private double TakePrice;
    private double ActivityPrice;
    private int Status;

    // 返回的是活动价
    public double getTakePrice() {
        // Because this reads ActivityPrice, setActivityPrice(12.5) makes getTakePrice() return
        // 12.5, while setTakePrice(10.0) leaves that result unchanged.
        return ActivityPrice;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String Specifications) {
        this.Specifications = Specifications;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int Weight) {
        this.Weight = Weight;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public void setTakePrice(double takePrice) {
        TakePrice = takePrice;
    }

    public double getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(double ActivityPrice) {
        this.ActivityPrice = ActivityPrice;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}

/*
 * Describes one sales record: product name, specification, order date as a string, a double price
 * and an int quantity, each behind a plain getter and setter.
 */
package com.cyvirex.selltogether.bean;

/**
 * 销售记录
 */
public class GoodsSalesRecordBean {

    private String ProName;
    private String Specification;
    private String OrderDate;
    /**
     * ProPrice is a double, so sums over records carry binary rounding. For example, 0.1 + 0.2
     * gives 0.30000000000000004, which shows up if totals are compared or printed without
     * rounding.
     */
    private double ProPrice;
    private int ProNum;

    public String getProName() {
        return ProName;
    }

    public void setProName(String ProName) {
        this.ProName = ProName;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String OrderDate) {
        this.OrderDate = OrderDate;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public double getProPrice() {
        return ProPrice;
    }

    public void setProPrice(double ProPrice) {
        this.ProPrice = ProPrice;
    }

    public int getProNum() {
        return ProNum;
    }

    public void setProNum(int ProNum) {
        this.ProNum = ProNum;
    }
}

/*
 * Serializable spec entry: weight, stock sum, take price, product id, spec text and id, with
 * writable sum, selected and default flags.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the computed one changes whenever the fields change, which
 * breaks deserialization of older stored instances.
 */
public class ProductSpecListBean implements Serializable {
    private int Weight;
    private int Sum;
    /**
     * TakePrice is a double, so summed prices can show rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double TakePrice;
    private int ProductId;
    private String Specifications;
    private int Id;
    private boolean isSelect;
    private boolean isDefault;

    public int getWeight() {
        return Weight;
    }

    public int getSum() {
        return Sum;
    }

    public void setSum(int sum) {
        Sum = sum;
    }

    public double getTakePrice() {
        return TakePrice;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public int getId() {
        return Id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setDefault(boolean defaultValue) {
        isDefault = defaultValue;
    }
}

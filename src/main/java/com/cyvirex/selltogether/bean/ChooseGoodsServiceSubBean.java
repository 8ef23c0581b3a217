/*
 * Holds one selectable goods-service option: a title, an int value, a double amount, a pack weight
 * and a quantity, plus selection and default flags that callers toggle. Every accessor reads or
 * writes its own field directly, with no checks.
 */
package com.cyvirex.selltogether.bean;

public class ChooseGoodsServiceSubBean {
    private double amount;
    private int value;
    private String title;
    private boolean isSelect;
    private boolean isDefault;
    private int packWeight;
    /**
     * Quantity starts at 1 rather than 0, so a new option counts as one unit until setSum changes
     * it.
     */
    private int sum = 1;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean defaultValue) {
        isDefault = defaultValue;
    }

    public int getPackWeight() {
        return packWeight;
    }

    public void setPackWeight(int packWeight) {
        this.packWeight = packWeight;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}

/*
 * Choice row with a title, a flag for whether its money amount is shown, the amount itself and a
 * mutable selected flag.
 */
package com.cyvirex.selltogether.bean;

public class OrderImportSetChooseBean {
    private String title;
    private boolean isShowMoney;
    private double money;
    private boolean isSelect;

    /**
     * isSelect is not a constructor argument, so each new instance starts unselected (false) until
     * setSelect is called.
     */
    public OrderImportSetChooseBean(String title, boolean showMoney, double money) {
        this.title = title;
        isShowMoney = showMoney;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMoney() {
        return isShowMoney;
    }

    public double getMoney() {
        return money;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * Read-only balance snapshot: remaining money and a total fact price as doubles, plus
 * IsPayPassword as an int flag that defaults to 0.
 */
package com.cyvirex.selltogether.bean;

public class BalanceInfoBean {
    private double RemainMoney;
    private double TotalFactPrice;
    private int IsPayPassword;

    public double getRemainMoney() {
        return RemainMoney;
    }

    public double getTotalFactPrice() {
        return TotalFactPrice;
    }

    public int getIsPayPassword() {
        return IsPayPassword;
    }
}

/*
 * Holds two wallet amounts, a remaining balance and a cash limit, as doubles with plain accessors.
 */
package com.cyvirex.selltogether.bean;

public class WalletInfoBean {

    private double RemainMoney;
    /**
     * Never compared with RemainMoney here; both default to 0.0 until set.
     */
    private double CashMoneyLimit;

    public double getRemainMoney() {
        return RemainMoney;
    }

    public void setRemainMoney(double remainMoney) {
        RemainMoney = remainMoney;
    }

    public double getCashMoneyLimit() {
        return CashMoneyLimit;
    }

    public void setCashMoneyLimit(double cashMoneyLimit) {
        CashMoneyLimit = cashMoneyLimit;
    }
}

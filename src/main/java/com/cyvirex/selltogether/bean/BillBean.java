/*
 * One wallet bill row as listed by WalletActivity's BillAdapter. The entry type name, outgoing and
 * incoming amounts, the balance after the entry, and the date string are all read-only.
 */
package com.cyvirex.selltogether.bean;

public class BillBean {
    private String DepositTypeName;
    private double OutCome;
    private double InCome;
    private double RemainMoney;
    private String DepositDate;

    public String getDepositTypeName() {
        return DepositTypeName;
    }

    public double getOutCome() {
        return OutCome;
    }

    public double getInCome() {
        return InCome;
    }

    public double getRemainMoney() {
        return RemainMoney;
    }

    public String getDepositDate() {
        return DepositDate;
    }
}

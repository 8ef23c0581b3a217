/*
 * Records one withdrawal: its id, the member's uid and name, payout account details, status, batch
 * and payout numbers, the requested amount with its ratio, fee and paid amount, and the request
 * and finish times. Each accessor stores or returns one field with no checks, and the times are
 * plain strings.
 */
package com.cyvirex.selltogether.bean;

public class WithdrawalBean {
    /**
     * Id and uid are separate ints; nothing here links the record id to the uid.
     */
    private int Id;
    private String Alipay;
    private String AlipayName;
    private String BatchPayNo;
    /**
     * An int status code; no range is enforced.
     */
    private int CashStatus;
    /**
     * CashTime and FinishTime are strings with no parsing or ordering check, so a FinishTime
     * earlier than CashTime is accepted.
     */
    private String FinishTime;
    private String FinishDesc;
    private String AlipayNo;

    private int uid;
    private String MemberName;
    /**
     * CashMoney, ChargeRatio, ChargeFee and PayMoney are stored independently: setting CashMoney
     * to 100 and ChargeRatio to 0.01 leaves ChargeFee and PayMoney at 0.0 until they are set,
     * since nothing here computes them.
     */
    private double CashMoney;
    private double ChargeRatio;
    private double ChargeFee;
    private double PayMoney;
    private String CashTime;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public double getCashMoney() {
        return CashMoney;
    }

    public void setCashMoney(double cashMoney) {
        CashMoney = cashMoney;
    }

    public double getChargeRatio() {
        return ChargeRatio;
    }

    public void setChargeRatio(double chargeRatio) {
        ChargeRatio = chargeRatio;
    }

    public double getChargeFee() {
        return ChargeFee;
    }

    public void setChargeFee(double chargeFee) {
        ChargeFee = chargeFee;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(double payMoney) {
        PayMoney = payMoney;
    }

    public String getCashTime() {
        return CashTime;
    }

    public void setCashTime(String cashTime) {
        CashTime = cashTime;
    }

    public String getAlipay() {
        return Alipay;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public String getAlipayName() {
        return AlipayName;
    }

    public void setAlipayName(String alipayName) {
        AlipayName = alipayName;
    }

    public String getBatchPayNo() {
        return BatchPayNo;
    }

    public void setBatchPayNo(String batchPayNo) {
        BatchPayNo = batchPayNo;
    }

    public int getCashStatus() {
        return CashStatus;
    }

    public void setCashStatus(int cashStatus) {
        CashStatus = cashStatus;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getFinishDesc() {
        return FinishDesc;
    }

    public void setFinishDesc(String finishDesc) {
        FinishDesc = finishDesc;
    }

    public String getAlipayNo() {
        return AlipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        AlipayNo = alipayNo;
    }
}

/*
 * Holds seven int flags whose names end in Switch, each with a plain getter and setter and no
 * other logic.
 */
package com.cyvirex.selltogether.bean;

public class PayTypeSwitchBean {

    /**
     * Every flag defaults to 0 when not set, so a bean that was never filled reads 0 for all
     * seven.
     */
    private int DepositPaySwitch;
    private int AlipayAppSwitch;
    private int TenpayAppSwitch;
    private int AlipayMinpgSwitch;
    private int WxMinipgSwitch;
    /**
     * The _Tailong fields are separate from AlipayMinpgSwitch and WxMinipgSwitch. Setting one flag
     * leaves every other flag unchanged.
     */
    private int AlipaySwitch_Tailong;
    private int WxMinipgSwitch_Tailong;

    public int getDepositPaySwitch() {
        return DepositPaySwitch;
    }

    /**
     * Each setter parameter has the same name as its field, so this. is required. Without it, the
     * assignment would write the parameter to itself and the field would stay unchanged.
     */
    public void setDepositPaySwitch(int DepositPaySwitch) {
        this.DepositPaySwitch = DepositPaySwitch;
    }

    public int getAlipayAppSwitch() {
        return AlipayAppSwitch;
    }

    public void setAlipayAppSwitch(int AlipayAppSwitch) {
        this.AlipayAppSwitch = AlipayAppSwitch;
    }

    public int getTenpayAppSwitch() {
        return TenpayAppSwitch;
    }

    public void setTenpayAppSwitch(int TenpayAppSwitch) {
        this.TenpayAppSwitch = TenpayAppSwitch;
    }

    public int getAlipayMinpgSwitch() {
        return AlipayMinpgSwitch;
    }

    public void setAlipayMinpgSwitch(int AlipayMinpgSwitch) {
        this.AlipayMinpgSwitch = AlipayMinpgSwitch;
    }

    public int getWxMinipgSwitch() {
        return WxMinipgSwitch;
    }

    public void setWxMinipgSwitch(int WxMinipgSwitch) {
        this.WxMinipgSwitch = WxMinipgSwitch;
    }

    public int getAlipaySwitch_Tailong() {
        return AlipaySwitch_Tailong;
    }

    public void setAlipaySwitch_Tailong(int AlipaySwitch_Tailong) {
        this.AlipaySwitch_Tailong = AlipaySwitch_Tailong;
    }

    public int getWxMinipgSwitch_Tailong() {
        return WxMinipgSwitch_Tailong;
    }

    public void setWxMinipgSwitch_Tailong(int WxMinipgSwitch_Tailong) {
        this.WxMinipgSwitch_Tailong = WxMinipgSwitch_Tailong;
    }
}

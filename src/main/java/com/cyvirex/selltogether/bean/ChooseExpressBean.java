/*
 * One delivery option on the checkout screen: fee, deliverer and area ids, and a distribution name
 * from the server. isSelect and isDefault are UI flags with setters, and the IsLc, LcNum and
 * LcMoney strings carry an extra option whose number and money can be overwritten. Screens toggle
 * isSelect across the list to track the choice.
 */
package com.cyvirex.selltogether.bean;

public class ChooseExpressBean {
    /**
     * Defaults to false; only setSelect changes it, so marking one option does not clear another.
     */
    private boolean isSelect;
    /**
     * The fee is a double, while LcMoney below is a string, so the two amounts need different
     * handling.
     */
    private double DeliveryFee;
    private int DeliverID;
    private boolean isDefault;
    private String IsLc;
    private String LcNum;
    private String LcMoney;
    private int DeliveryAreaID;
    private String DistributionName;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public double getDeliveryFee() {
        return DeliveryFee;
    }

    public int getDeliverID() {
        return DeliverID;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The parameter is named defaultValue because default is a reserved word in Java.
     */
    public void setDefault(boolean defaultValue) {
        isDefault = defaultValue;
    }

    public String getIsLc() {
        return IsLc;
    }

    public String getLcNum() {
        return LcNum;
    }

    public void setLcNum(String lcNum) {
        LcNum = lcNum;
    }

    public String getLcMoney() {
        return LcMoney;
    }

    public void setLcMoney(String lcMoney) {
        LcMoney = lcMoney;
    }

    public int getDeliveryAreaID() {
        return DeliveryAreaID;
    }

    public String getDistributionName() {
        return DistributionName;
    }
}

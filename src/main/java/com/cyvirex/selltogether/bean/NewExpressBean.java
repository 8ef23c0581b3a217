/*
 * Holds one shop's delivery result: a shop id and name, a result code and message, a service fee
 * and a list of ChooseExpressBean options. It implements Serializable, so Java serialization
 * writes every field, including the elements of DeliverList. DeliverList starts empty, so it is
 * non-null unless set to null.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization also writes the objects in DeliverList, so ChooseExpressBean must be
 * serializable for this to succeed.
 */
public class NewExpressBean implements Serializable {

    private int ThShopId;
    private String ThShopName;
    /**
     * ResultType and ResultString are stored side by side, and nothing here keeps them consistent
     * with each other.
     */
    private int ResultType;
    private String ResultString;

    public double getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    /**
     * ServiceFee is a double, so fractional amounts carry binary rounding error.
     */
    private double ServiceFee;

    /**
     * Starts empty so getDeliverList is non-null by default.
     */
    private List<ChooseExpressBean> DeliverList = new ArrayList<>();

    public int getThShopId() {
        return ThShopId;
    }

    public void setThShopId(int ThShopId) {
        this.ThShopId = ThShopId;
    }

    public String getThShopName() {
        return ThShopName;
    }

    public void setThShopName(String ThShopName) {
        this.ThShopName = ThShopName;
    }

    public List<ChooseExpressBean> getDeliverList() {
        return DeliverList;
    }

    public void setDeliverList(List<ChooseExpressBean> DeliverList) {
        this.DeliverList = DeliverList;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String ResultString) {
        this.ResultString = ResultString;
    }
}

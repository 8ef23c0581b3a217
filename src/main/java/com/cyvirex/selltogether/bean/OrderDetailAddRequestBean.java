/*
 * Collects the fields of an order-detail add request through setters alone. The class has no
 * getters, so its values can only be reached by reflection on the field names as they stand. A
 * setter left uncalled leaves its field at the Java default: null for the strings, 0 for the ints
 * and 0.0 for LcMoney.
 */
package com.cyvirex.selltogether.bean;

public class OrderDetailAddRequestBean {
    private String Remark;
    private String ConsigneeAddress;
    private int DeliveryAreaID;
    private String LcCode;
    /**
     * LcMoney is a double, so amounts carry binary floating-point rounding; for example, 0.1 + 0.2
     * stored here becomes 0.30000000000000004.
     */
    private double LcMoney;
    private int PackageType;
    private int InnerPackageType;
    private int PackNum;
    private int FavourCommonCard;
    private String CouponCode;
    private int NeedSeniorQc;
    private int NeedTicket;
    /**
     * OrderDetailList and ShoppingCartIds are plain strings, so any list they stand for must
     * already be encoded into one string by the caller before the set call.
     */
    private String OrderDetailList;
    private String ShoppingCartIds;

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        ConsigneeAddress = consigneeAddress;
    }

    public void setDeliveryAreaID(int deliveryAreaID) {
        DeliveryAreaID = deliveryAreaID;
    }

    public void setLcCode(String lcCode) {
        LcCode = lcCode;
    }

    public void setLcMoney(double lcMoney) {
        LcMoney = lcMoney;
    }

    public void setPackageType(int packageType) {
        PackageType = packageType;
    }

    public void setInnerPackageType(int innerPackageType) {
        InnerPackageType = innerPackageType;
    }

    public void setPackNum(int packNum) {
        PackNum = packNum;
    }

    public void setFavourCommonCard(int favourCommonCard) {
        FavourCommonCard = favourCommonCard;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public void setNeedSeniorQc(int needSeniorQc) {
        NeedSeniorQc = needSeniorQc;
    }

    public void setNeedTicket(int needTicket) {
        NeedTicket = needTicket;
    }

    public void setOrderDetailList(String orderDetailList) {
        OrderDetailList = orderDetailList;
    }

    public void setShoppingCartIds(String shoppingCartIds) {
        ShoppingCartIds = shoppingCartIds;
    }
}

/*
 * Gathers inputs for a delivery query: shop id, weights, gift and first-order ints, service fee,
 * an ids string, product fee total, order source, a product list already encoded as a string, and
 * the destination province, city and district. It exposes setters only, so its values are read
 * back solely through reflection, such as serialization.
 */
package com.cyvirex.selltogether.bean;

public class DeliverGetRequestBean {
    private int TheShopId;
    /**
     * Weights are ints and fees are doubles; no method derives AllPostFreeWeight from AllWeight or
     * checks either, so callers must set each one.
     */
    private int AllPostFreeWeight;
    private int AllWeight;
    private int IsAllGift;
    private double ServiceFee;
    private int IsFirstOrder;
    private String PorIds;
    private double TotalOrderProductFee;
    private int OrderFrom;
    private String PlaceOrderProductList;
    private String Province;
    private String City;
    private String District;

    public void setTheShopId(int theShopId) {
        TheShopId = theShopId;
    }

    public void setAllPostFreeWeight(int allPostFreeWeight) {
        AllPostFreeWeight = allPostFreeWeight;
    }

    public void setAllWeight(int allWeight) {
        AllWeight = allWeight;
    }

    public void setIsAllGift(int isAllGift) {
        IsAllGift = isAllGift;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        IsFirstOrder = isFirstOrder;
    }

    public void setPorIds(String porIds) {
        PorIds = porIds;
    }

    public void setTotalOrderProductFee(double totalOrderProductFee) {
        TotalOrderProductFee = totalOrderProductFee;
    }

    public void setOrderFrom(int orderFrom) {
        OrderFrom = orderFrom;
    }

    public void setPlaceOrderProductList(String placeOrderProductList) {
        PlaceOrderProductList = placeOrderProductList;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDistrict(String district) {
        District = district;
    }
}

/*
 * Serializable bundle of data for placing an order. It holds a full address string, a default
 * address, lists of shopping areas, addresses, coupons and shop tips, two int flags and a
 * first-order tip string. Every list field starts as an empty ArrayList, so a fresh object returns
 * empty lists. The address, strings and flags stay null or 0 until set.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单信息
 */

public class PlaceInfoBean implements Serializable {
    /**
     * 完整地址
     */
    private String FullAddress;
    /**
     * 默认地址
     */
    private AddressManagementBean DefaultAddress;
    /**
     * 购物车列表
     */
    private List<ShoppingAreaListBean> ShoppingAreaList=new ArrayList<>();
    /**
     * 地址列表
     */
    private List<AddressManagementBean> Addresslist=new ArrayList<>();
    /**
     * 优惠券列表
     */
    private List<FavourCommonCardListBean> FavourCommonCardList=new ArrayList<>();
    /**
     * 是否有预采产品
     * 0不是  1是
     */
    private int IsHaveYCProduct;
    /**
     * 是否是第一次下单  1 是  0 不是
     */
    private int IsFirstOrder;
    /**
     * 店铺提示信息
     */
    private List<OrderTipsBean> OrderTipsList=new ArrayList<>();
    /**
     * Unlike the list fields, this string has no initializer and is null until setFirstOrderTips
     * runs.
     */
    private String FirstOrderTips;

    public String getFullAddress() {
        return FullAddress;
    }

    public void setFullAddress(String fullAddress) {
        FullAddress = fullAddress;
    }

    /**
     * Returns the stored AddressManagementBean reference, which is null until set. It is not
     * checked against the entries of Addresslist.
     */
    public AddressManagementBean getDefaultAddress() {
        return DefaultAddress;
    }

    public void setDefaultAddress(AddressManagementBean defaultAddress) {
        DefaultAddress = defaultAddress;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this bean. Serializing
     * the bean also writes each element, which needs every element type to be Serializable or a
     * NotSerializableException is thrown.
     */
    public List<ShoppingAreaListBean> getShoppingAreaList() {
        return ShoppingAreaList;
    }

    /**
     * Each list setter replaces the reference outright. Passing null turns the empty-list default
     * into null for later getters.
     */
    public void setShoppingAreaList(List<ShoppingAreaListBean> shoppingAreaList) {
        ShoppingAreaList = shoppingAreaList;
    }

    public List<AddressManagementBean> getAddresslist() {
        return Addresslist;
    }

    public void setAddresslist(List<AddressManagementBean> addresslist) {
        Addresslist = addresslist;
    }

    public List<FavourCommonCardListBean> getFavourCommonCardList() {
        return FavourCommonCardList;
    }

    public void setFavourCommonCardList(List<FavourCommonCardListBean> favourCommonCardList) {
        FavourCommonCardList = favourCommonCardList;
    }

    public int getIsHaveYCProduct() {
        return IsHaveYCProduct;
    }

    public void setIsHaveYCProduct(int isHaveYCProduct) {
        IsHaveYCProduct = isHaveYCProduct;
    }

    /**
     * IsFirstOrder is an int flag. This class does not check that it agrees with FirstOrderTips.
     */
    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        IsFirstOrder = isFirstOrder;
    }

    public List<OrderTipsBean> getOrderTipsList() {
        return OrderTipsList;
    }

    public void setOrderTipsList(List<OrderTipsBean> orderTipsList) {
        OrderTipsList = orderTipsList;
    }

    public String getFirstOrderTips() {
        return FirstOrderTips;
    }

    public void setFirstOrderTips(String firstOrderTips) {
        FirstOrderTips = firstOrderTips;
    }
}

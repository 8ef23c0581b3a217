/*
 * Serializable product line for placing an order: cart ids, quantity, spec text, shop, product id
 * and item id, set and read through accessors.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and earlier serialized instances then fail to deserialize with
 * InvalidClassException.
 */
public class PlaceOrderProductBean implements Serializable {
    private String ShoppingCartIds;
    /**
     * ProNum has a setter but no getter, so callers can write the quantity yet not read it back
     * through this class.
     */
    private int ProNum;
    private String ProSpecifications;
    private String TheShop;
    private int ProId;
    private String OrderTaobaoItemId;

    public String getShoppingCartIds() {
        return ShoppingCartIds;
    }

    public void setShoppingCartIds(String shoppingCartIds) {
        ShoppingCartIds = shoppingCartIds;
    }

    public void setProNum(int proNum) {
        ProNum = proNum;
    }

    public String getProSpecifications() {
        return ProSpecifications;
    }

    public void setProSpecifications(String proSpecifications) {
        ProSpecifications = proSpecifications;
    }

    public String getTheShop() {
        return TheShop;
    }

    public void setTheShop(String theShop) {
        TheShop = theShop;
    }

    public int getProId() {
        return ProId;
    }

    public void setProId(int proId) {
        ProId = proId;
    }

    public String getOrderTaobaoItemId() {
        return OrderTaobaoItemId;
    }

    public void setOrderTaobaoItemId(String orderTaobaoItemId) {
        OrderTaobaoItemId = orderTaobaoItemId;
    }
}

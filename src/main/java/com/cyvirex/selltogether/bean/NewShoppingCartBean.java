/*
 * Holds a cart response: a list of ShoppingCartOriginalBean entries and an IsShowKeFu int flag,
 * each with a plain getter and setter. The list is not initialised, so it stays null until set.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class NewShoppingCartBean {

    /**
     * ShoppingCartProductList : []
     * IsShowKeFu : 0
     */

    private int IsShowKeFu;
    /**
     * Unlike most list fields in this package, this one has no default, so
     * getShoppingCartProductList returns null until set, even though the sample shows an empty
     * array.
     */
    private List<ShoppingCartOriginalBean> ShoppingCartProductList;

    public List<ShoppingCartOriginalBean> getShoppingCartProductList() {
        return ShoppingCartProductList;
    }

    public void setShoppingCartProductList(List<ShoppingCartOriginalBean> ShoppingCartProductList) {
        this.ShoppingCartProductList = ShoppingCartProductList;
    }

    public int getIsShowKeFu() {
        return IsShowKeFu;
    }

    public void setIsShowKeFu(int IsShowKeFu) {
        this.IsShowKeFu = IsShowKeFu;
    }
}

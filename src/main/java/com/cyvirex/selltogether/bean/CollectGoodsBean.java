/*
 * Wraps a single GoodsBean under ProductInfo, read through one getter with no setter.
 */
package com.cyvirex.selltogether.bean;

public class CollectGoodsBean {
    private GoodsBean ProductInfo;

    public GoodsBean getProductInfo() {
        return ProductInfo;
    }
}

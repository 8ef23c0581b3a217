/*
 * Wraps one home-screen list row for the BaseRecyclerViewAdapterHelper multi-type adapter.
 * getItemType, required by MultiItemEntity, returns the stored itemType, and the adapter uses it
 * to choose a row layout. The row's content sits in one of three payload fields, H5 config, goods
 * or shop, each set independently.
 */
package com.cyvirex.selltogether.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页商品数据类型
 */
public class NewHomeGoodsBean implements MultiItemEntity {

    /**
     * 【APP】【首页】【组件】盒子小程序
     */
    public static final int TYPE_SHOP = 1;
    /**
     * 【APP】【首页】【组件】H5
     */
    public static final int TYPE_H5 = 0;
    /**
     * 【APP】【首页】【组件】推荐商品品牌标题
     */
    public static final int TYPE_GOODS_RECOMMEND_TITLE = 2;
    /**
     * 默认数据类型
     */
    public static final int TYPE_DEFAULT = 9999;

    /**
     * If never set, itemType is 0, which equals TYPE_H5, not TYPE_DEFAULT. A row built without
     * setItemType is therefore treated as an H5 row.
     */
    private int itemType;
    /**
     * Nothing links these three payload fields to itemType. Any combination may be set or left
     * null, so readers should check the one matching the type.
     */
    private IndexConfigBean h5Data;
    private GoodsBean goodsData;
    private ShopCommendBean shopData;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public IndexConfigBean getH5Data() {
        return h5Data;
    }

    public void setH5Data(IndexConfigBean h5Data) {
        this.h5Data = h5Data;
    }

    public GoodsBean getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(GoodsBean goodsData) {
        this.goodsData = goodsData;
    }

    public ShopCommendBean getShopData() {
        return shopData;
    }

    public void setShopData(ShopCommendBean shopData) {
        this.shopData = shopData;
    }
}

/*
 * Groups one product detail: a string-to-string SKU map, a product info object, a simpler info
 * object, similar and related product lists, SKU groups and pro-relation entries. Every field is
 * read and written through a matching getter and setter that store and return references directly.
 * The four lists start empty. The map and the two info objects start null until set.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodsDetailTaoBaoBean {

    /**
     * Unlike the lists, the map has no initial value, so getSkuDictionary returns null until
     * setSkuDictionary is called and callers must check before lookups.
     */
    private Map<String,String> SkuDictionary;
    private GoodsDetailTaoBaoProductInfo ProductInfo; //商品信息
    private GoodsDetailTaoBaoSimpleProductInfo SimpleProductInfo; //商品其他信息
    /**
     * SimilarProductList and RelationProductList both hold GoodsBean, so the same product object
     * can sit in both lists. Nothing here prevents that overlap.
     */
    private List<GoodsBean> SimilarProductList = new ArrayList<>(); //相似商品
    private List<GoodsBean> RelationProductList = new ArrayList<>(); //相关商品
    private List<SkuGroupBean> SkuGroupList = new ArrayList<>(); //规格
    private List<ProRelationBean> ProRelationList = new ArrayList<>();

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<GoodsBean> getRelationProductList() {
        return RelationProductList;
    }

    public void setRelationProductList(List<GoodsBean> relationProductList) {
        RelationProductList = relationProductList;
    }

    public Map<String, String> getSkuDictionary() {
        return SkuDictionary;
    }

    public void setSkuDictionary(Map<String, String> skuDictionary) {
        SkuDictionary = skuDictionary;
    }

    public GoodsDetailTaoBaoProductInfo getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(GoodsDetailTaoBaoProductInfo productInfo) {
        ProductInfo = productInfo;
    }

    public GoodsDetailTaoBaoSimpleProductInfo getSimpleProductInfo() {
        return SimpleProductInfo;
    }

    public void setSimpleProductInfo(GoodsDetailTaoBaoSimpleProductInfo simpleProductInfo) {
        SimpleProductInfo = simpleProductInfo;
    }

    public List<GoodsBean> getSimilarProductList() {
        return SimilarProductList;
    }

    public void setSimilarProductList(List<GoodsBean> similarProductList) {
        SimilarProductList = similarProductList;
    }

    public List<SkuGroupBean> getSkuGroupList() {
        return SkuGroupList;
    }

    public void setSkuGroupList(List<SkuGroupBean> skuGroupList) {
        SkuGroupList = skuGroupList;
    }

    public List<ProRelationBean> getProRelationList() {
        return ProRelationList;
    }

    public void setProRelationList(List<ProRelationBean> proRelationList) {
        ProRelationList = proRelationList;
    }
}

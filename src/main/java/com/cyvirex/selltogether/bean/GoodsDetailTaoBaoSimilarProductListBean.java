package com.cyvirex.selltogether.bean;

/**
 * 相似商品
 */
public class GoodsDetailTaoBaoSimilarProductListBean {
}

/*
 * Holds two GoodsBean lists, same products and similar products, each starting empty. Each list
 * has a getter that returns the stored list and a setter that replaces it with the given
 * reference.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsPictureSearchBean {

    private List<GoodsBean> SameList = new ArrayList<>(); //相同商品
    private List<GoodsBean> SimilarList = new ArrayList<>(); //相似商品

    public List<GoodsBean> getSameList() {
        return SameList;
    }

    public void setSameList(List<GoodsBean> sameList) {
        SameList = sameList;
    }

    public List<GoodsBean> getSimilarList() {
        return SimilarList;
    }

    public void setSimilarList(List<GoodsBean> similarList) {
        SimilarList = similarList;
    }
}

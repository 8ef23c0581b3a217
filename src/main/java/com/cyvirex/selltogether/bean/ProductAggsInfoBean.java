/*
 * Aggregated product info: a list of shop groups and a flat list of ClassifyBean entries, both
 * read through getters.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ProductAggsInfoBean {
    private List<AggsTheShopListBean> AggsTheShopList;
    private List<ClassifyBean> ProductClassList;

    public List<AggsTheShopListBean> getAggsTheShopList() {
        return AggsTheShopList;
    }

    public List<ClassifyBean> getProductClassList() {
        return ProductClassList;
    }

    /**
     * Each shop group pairs an int id with its own list of top ClassifyBean entries, so the same
     * ClassifyBean type serves both the flat list and the per-shop lists.
     */
    public static class AggsTheShopListBean {
        private int Id;
        private List<ClassifyBean> AggsTopClassList;

        public int getId() {
            return Id;
        }

        public List<ClassifyBean> getAggsTopClassList() {
            return AggsTopClassList;
        }
    }
}

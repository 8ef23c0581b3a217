/*
 * Pairs a name with a ShopBean brand detail, both read-only.
 */
package com.cyvirex.selltogether.bean;

public class SearchBean {
    private String Name;
    private ShopBean BrandDetail;

    public String getName() {
        return Name;
    }

    public ShopBean getBrandDetail() {
        return BrandDetail;
    }
}

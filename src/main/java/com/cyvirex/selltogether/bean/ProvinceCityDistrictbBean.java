/*
 * Recursive region node with a string id, a name, an int IsHaiWai value and a SubList of child
 * nodes of the same type. Nodes form a tree whose depth the data sets, and a node with a null or
 * empty SubList has no children.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ProvinceCityDistrictbBean {
    private String Id;
    private int IsHaiWai;
    private List<ProvinceCityDistrictbBean> SubList;
    private String CityName;

    public String getId() {
        return Id;
    }

    public int getIsHaiWai() {
        return IsHaiWai;
    }

    public List<ProvinceCityDistrictbBean> getSubList() {
        return SubList;
    }

    public String getCityName() {
        return CityName;
    }
}

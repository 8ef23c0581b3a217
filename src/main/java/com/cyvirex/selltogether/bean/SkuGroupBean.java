/*
 * Groups SKU relations under one Color value and tracks whether that group's list is expanded in
 * the UI (isOpen, false by default). Both lists start empty, getters return the stored lists, and
 * setters replace them outright, including with null. SelectColorList and SkuRelationList are kept
 * separately, and no code here keeps them consistent with each other.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class SkuGroupBean {

    private String Color;
    //是否打开列表
    private boolean isOpen = false;
    private List<SkuRelationListBean> SkuRelationList = new ArrayList<>();
    private List<ProRelationSelectBean> SelectColorList = new ArrayList<>();


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<ProRelationSelectBean> getSelectColorList() {
        return SelectColorList;
    }

    public void setSelectColorList(List<ProRelationSelectBean> selectColorList) {
        SelectColorList = selectColorList;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public List<SkuRelationListBean> getSkuRelationList() {
        return SkuRelationList;
    }

    public void setSkuRelationList(List<SkuRelationListBean> skuRelationList) {
        SkuRelationList = skuRelationList;
    }


}

/*
 * Category entry with ids, a shop id, a parent path and two nested lists of the same type; apart
 * from isSelect, no method writes its fields, so they are filled reflectively or stay at defaults.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ClassifyLeftBean {
    private int Id;
    private String Name;
    private int Cid;
    private int TheShopId;
    /**
     * Unlike ClassifyBean, neither list has an initializer, so both getters return null until
     * filled.
     */
    private List<ClassifyLeftBean> TopClassItems;
    private List<ClassifyLeftBean> SubList;
    private String ParentPath;
    private boolean isSelect;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getCid() {
        return Cid;
    }

    public int getTheShopId() {
        return TheShopId;
    }

    public List<ClassifyLeftBean> getTopClassItems() {
        return TopClassItems;
    }

    public List<ClassifyLeftBean> getSubList() {
        return SubList;
    }

    public String getParentPath() {
        return ParentPath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

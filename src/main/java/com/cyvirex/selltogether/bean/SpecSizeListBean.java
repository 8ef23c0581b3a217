/*
 * Size entry with a size string, a selected flag and a nested list of entries of its own type, so
 * entries can nest as deep as the caller builds them.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class SpecSizeListBean {
    private String size;
    private List<SpecSizeListBean> selectSzieList;
    /**
     * Starts false and changes only through setSelect; the class does not sync it with the nested
     * list's flags.
     */
    private boolean isSelect;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<SpecSizeListBean> getSelectSzieList() {
        return selectSzieList;
    }

    public void setSelectSzieList(List<SpecSizeListBean> selectSzieList) {
        this.selectSzieList = selectSzieList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

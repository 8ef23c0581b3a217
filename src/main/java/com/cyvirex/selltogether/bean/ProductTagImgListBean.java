/*
 * Tag entry with a name and a list type code, plus a selected flag that starts false and changes
 * only through setSelect.
 */
package com.cyvirex.selltogether.bean;

public class ProductTagImgListBean {
    private String Name;
    private int ListType;
    private boolean isSelect;

    public String getName() {
        return Name;
    }

    public int getListType() {
        return ListType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

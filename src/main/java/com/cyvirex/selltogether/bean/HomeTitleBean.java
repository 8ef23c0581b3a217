/*
 * Holds a title name with a selection flag, an optional reference value and a cid.
 */
package com.cyvirex.selltogether.bean;

public class HomeTitleBean {
    private String name;
    private boolean isSelect;
    private String referenceValue;
    /**
     * No constructor or setter assigns cid, so getCid returns 0 unless it is set from outside.
     */
    private int cid;

    /**
     * Each overload fills a longer prefix of name, selection and reference value; omitted ones
     * default to false or null.
     */
    public HomeTitleBean(String name) {
        this.name = name;
    }

    public HomeTitleBean(String name, boolean select) {
        this.name = name;
        isSelect = select;
    }

    public HomeTitleBean(String name, boolean select, String referenceValue) {
        this.name = name;
        isSelect = select;
        this.referenceValue = referenceValue;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public int getCid() {
        return cid;
    }
}

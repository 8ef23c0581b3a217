/*
 * Freight template option with a name, a long external id and a selection flag, the only field
 * callers can set.
 */
package com.cyvirex.selltogether.bean;

public class FreightTemplateBean {
    private boolean isSelect;
    private String name;
    private long externalId;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public long getExternalId() {
        return externalId;
    }
}

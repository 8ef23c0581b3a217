/*
 * Pairs a property name with a value name, both strings, read and set through plain accessors that
 * use this. because the parameters share the field names.
 */
package com.cyvirex.selltogether.bean;

/**
 * 商品参数Bean
 */
public class GoodsParameterBean {

    private String PropName;
    private String VName;

    public String getPropName() {
        return PropName;
    }

    public void setPropName(String PropName) {
        this.PropName = PropName;
    }

    public String getVName() {
        return VName;
    }

    public void setVName(String VName) {
        this.VName = VName;
    }
}

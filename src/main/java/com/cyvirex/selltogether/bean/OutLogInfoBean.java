/*
 * Serializable record of one logged operation: a spec string, an operation type, an operation date
 * string and an int product id.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class OutLogInfoBean implements Serializable {
    /**
     * 商品
     */
    private String Spec;
    /**
     * 操作类型
     */
    private String OperType;
    /**
     * 操作时间
     */
    private String OperDate;
    /**
     * ProId is an int that defaults to 0, while the other three fields are strings that default to
     * null.
     */
    private int ProId;
    /**
     * The date stays a raw string; no parsing or formatting happens here.
     */
    public String getOperDate() {
        return OperDate;
    }

    public void setOperDate(String operDate) {
        OperDate = operDate;
    }

    public String getOperType() {
        return OperType;
    }

    public void setOperType(String operType) {
        OperType = operType;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public int getProId() {
        return ProId;
    }

    public void setProId(int proId) {
        ProId = proId;
    }
}

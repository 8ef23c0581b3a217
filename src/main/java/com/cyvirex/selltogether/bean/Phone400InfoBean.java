/*
 * Serializable pair of strings, a main number and an extension. Keeping them as text preserves
 * leading zeros.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

/**
 * 获取400电话信息
 */

public class Phone400InfoBean implements Serializable {
    /**
     * 主号码
     */
    private String MainNum;
    /**
     * 分机号码
     */
    private String ExtensionNum;

    public String getMainNum() {
        return MainNum;
    }

    public void setMainNum(String mainNum) {
        MainNum = mainNum;
    }

    /**
     * The extension is null until set, so joining it to the main number needs a null check.
     */
    public String getExtensionNum() {
        return ExtensionNum;
    }

    public void setExtensionNum(String extensionNum) {
        ExtensionNum = extensionNum;
    }
}

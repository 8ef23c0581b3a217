/*
 * Wraps a single MallInfoBean, returned as is by its getter.
 */
package com.cyvirex.selltogether.bean;

public class MallBean {
    private MallInfoBean MallInfo;

    public MallInfoBean getMallInfo() {
        return MallInfo;
    }
}

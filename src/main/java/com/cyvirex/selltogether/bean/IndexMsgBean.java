/*
 * Carries one int index, set in the constructor with no setter.
 */
package com.cyvirex.selltogether.bean;

public class IndexMsgBean {
    private int index;

    public IndexMsgBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

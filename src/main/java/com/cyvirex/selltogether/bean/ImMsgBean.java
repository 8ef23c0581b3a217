/*
 * Carries a total message count as an int, fixed when the object is built.
 */
package com.cyvirex.selltogether.bean;

public class ImMsgBean {
    private int totalMsgCount;

    public ImMsgBean(int totalMsgCount) {
        this.totalMsgCount = totalMsgCount;
    }

    public int getTotalMsgCount() {
        return totalMsgCount;
    }
}

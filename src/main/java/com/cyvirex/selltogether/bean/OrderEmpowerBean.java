/*
 * Holds a title, an int res and an isEmpower flag, each set once by the constructor. The class
 * offers getters only, so a changed value needs a new instance.
 */
package com.cyvirex.selltogether.bean;

public class OrderEmpowerBean {
    private String title;
    private int res;
    private boolean isEmpower;

    public OrderEmpowerBean(String title, int res, boolean isEmpower) {
        this.title = title;
        this.res = res;
        this.isEmpower = isEmpower;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    public boolean isEmpower() {
        return isEmpower;
    }
}

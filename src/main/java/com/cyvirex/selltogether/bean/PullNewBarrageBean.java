/*
 * Read-only entry with an image URL, an amount and a user name; nothing in the class assigns these
 * fields.
 */
package com.cyvirex.selltogether.bean;

public class PullNewBarrageBean {
    private String WxImg;
    private double Amount;
    private String UserName;

    public String getWxImg() {
        return WxImg;
    }

    public double getAmount() {
        return Amount;
    }

    public String getUserName() {
        return UserName;
    }
}

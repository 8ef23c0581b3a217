/*
 * Read-only invite record: image URL, nickname, NewBorn and creation time, all strings with
 * getters and no setters.
 */
package com.cyvirex.selltogether.bean;

public class PullNewInviteBean {
    private String WxImg;
    private String NickName;
    private String NewBorn;
    private String CreateTime;

    public String getWxImg() {
        return WxImg;
    }

    public String getNickName() {
        return NickName;
    }

    public String getNewBorn() {
        return NewBorn;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}

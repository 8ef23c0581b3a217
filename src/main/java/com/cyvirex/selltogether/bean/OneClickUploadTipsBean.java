/*
 * Holds two read-only Strings, UpLogRemindTitle and Etp, both null until assigned outside this
 * class.
 */
package com.cyvirex.selltogether.bean;

public class OneClickUploadTipsBean {
    private String UpLogRemindTitle;
    private String Etp;

    public String getUpLogRemindTitle() {
        return UpLogRemindTitle;
    }

    public String getEtp() {
        return Etp;
    }
}

/*
 * Holds one Url string, readable through its getter but never assigned here.
 */
package com.cyvirex.selltogether.bean;

public class QrCodeBean {
    private String Url;

    public String getUrl() {
        return Url;
    }
}

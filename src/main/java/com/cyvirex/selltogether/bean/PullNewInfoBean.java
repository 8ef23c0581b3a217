/*
 * Read-only record of a QR code URL, a code string, a bonus amount and a total amount, with
 * getters and no setters.
 */
package com.cyvirex.selltogether.bean;

public class PullNewInfoBean {
    private String QrCodeUrl;
    private String Code;
    private double BonusAmount;
    private double TotalAmount;

    public String getQrCodeUrl() {
        return QrCodeUrl;
    }

    public String getCode() {
        return Code;
    }

    public double getBonusAmount() {
        return BonusAmount;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }
}

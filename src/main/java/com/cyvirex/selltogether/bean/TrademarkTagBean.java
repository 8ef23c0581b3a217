/*
 * Read-only pair of a trademark tag's name and its total fee, with the fee held as a double.
 */
package com.cyvirex.selltogether.bean;

public class TrademarkTagBean {
    private double TotalTrademarkTagFee;
    private String TrademarkTagName;

    public double getTotalTrademarkTagFee() {
        return TotalTrademarkTagFee;
    }

    public String getTrademarkTagName() {
        return TrademarkTagName;
    }
}

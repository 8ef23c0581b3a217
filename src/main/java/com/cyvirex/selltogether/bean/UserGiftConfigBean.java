/*
 * Read-only gift choice: the int gift id with the chosen colour and size as strings.
 */
package com.cyvirex.selltogether.bean;

public class UserGiftConfigBean {
    private int GiftId;
    private String GiftColor;
    private String GiftSize;

    public int getGiftId() {
        return GiftId;
    }

    public String getGiftColor() {
        return GiftColor;
    }

    public String getGiftSize() {
        return GiftSize;
    }
}

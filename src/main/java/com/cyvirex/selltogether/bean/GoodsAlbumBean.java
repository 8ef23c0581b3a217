/*
 * One album image entry holding an id, an OriginalAddress string and the
 * IsSpecialspecificationsSign int, each read through a getter only.
 */
package com.cyvirex.selltogether.bean;

public class GoodsAlbumBean {
    private int Id;
    private String OriginalAddress;
    private int IsSpecialspecificationsSign;

    public int getId() {
        return Id;
    }

    public String getOriginalAddress() {
        return OriginalAddress;
    }

    public int getIsSpecialspecificationsSign() {
        return IsSpecialspecificationsSign;
    }
}

/*
 * Ranking item with Cid, TopCid, name and image, plus a selected flag that defaults to false. The
 * flag is the only field a caller can change.
 */
package com.cyvirex.selltogether.bean;

public class RankingSubBean {
    private boolean isSelect;
    private int Cid;
    private String Name;
    private String Img;
    private int TopCid;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCid() {
        return Cid;
    }

    public String getName() {
        return Name;
    }

    public String getImg() {
        return Img;
    }

    public int getTopCid() {
        return TopCid;
    }
}

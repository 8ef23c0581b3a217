/*
 * Picture entry with an image URL, a type code, a selection flag, and download and video URLs.
 */
package com.cyvirex.selltogether.bean;

public class PictureDownloadBean {
    private String imgUrl;
    private boolean isSelect;
    private int type;
    private String downloadUrl;
    private String videoUrl;

    /**
     * Leaves every field at its default: null strings, type 0 and unselected.
     */
    public PictureDownloadBean() {
    }

    /**
     * Sets only imgUrl and type; downloadUrl and videoUrl have no setter, so they stay null for
     * objects built here.
     */
    public PictureDownloadBean(String imgUrl, int type) {
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getType() {
        return type;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

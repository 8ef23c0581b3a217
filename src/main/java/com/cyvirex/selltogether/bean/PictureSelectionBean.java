/*
 * Mutable state for one selected picture: its URL, local path, File, an id and a completion flag,
 * each changed through setters by the caller.
 */
package com.cyvirex.selltogether.bean;

import java.io.File;

public class PictureSelectionBean {
    private String imgUrl;
    /**
     * Starts false and changes only through setComplete. Nothing in the class ties it to imgUrl,
     * imgPath or file, so the caller keeps these consistent.
     */
    private boolean isComplete;
    private String imgPath;
    private String id;
    private File file;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

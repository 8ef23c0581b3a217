/*
 * Mutable selection row: a color with its image, a list of size entries, product id, name and
 * number, and a selected flag.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class ProRelationSelectBean {
    private String color;
    private String image;
    /**
     * Each SpecSizeListBean in this list carries its own selected flag and nested list, so a color
     * row and its sizes track selection separately.
     */
    private List<SpecSizeListBean> szieList;
    private int pro_id;
    private boolean isSelect;
    private String pro_name;
    /**
     * pro_no has a setter but no getter, so it can be written yet not read back through this
     * class.
     */
    private String pro_no;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<SpecSizeListBean> getSzieList() {
        return szieList;
    }

    public void setSzieList(List<SpecSizeListBean> szieList) {
        this.szieList = szieList;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setPro_no(String pro_no) {
        this.pro_no = pro_no;
    }
}

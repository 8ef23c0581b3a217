/*
 * Groups the size choices under one color title, with an image string list, a selection flag and
 * an int count; only the title and size list come from the constructor.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class ChooseSpecsColorBean {
    private List<ChooseSpecsSizeBean> sizeDatas = new ArrayList<>();
    private ArrayList<String> imgs = new ArrayList<>();
    private String title;
    private boolean isSelect;
    private int number;

    public ChooseSpecsColorBean(String title, List<ChooseSpecsSizeBean> sizeDatas) {
        this.title = title;
        // Keeps the caller's list itself in place of the empty initial list, so later changes
        // through either reference show in both; a null argument leaves the field null.
        this.sizeDatas = sizeDatas;
    }

    public List<ChooseSpecsSizeBean> getSizeDatas() {
        return sizeDatas;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

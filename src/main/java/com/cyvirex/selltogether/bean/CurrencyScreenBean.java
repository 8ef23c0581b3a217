/*
 * One filter option with display text, an int value, a new-badge flag, two icon strings and nested
 * options of the same type; selection is the one state callers can change.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyScreenBean {
    private boolean isSelect;
    private String text;
    private boolean isShowNew;
    private int value;
    /**
     * Initialized empty, so every constructor yields a node with no children rather than null.
     */
    private List<CurrencyScreenBean> subList = new ArrayList<>();
    private String yesIcon;
    private String noIcon;

    /**
     * Leaves text null and value 0; the other constructors set both, and the three-argument one
     * also sets selection.
     */
    public CurrencyScreenBean() {
    }

    public CurrencyScreenBean(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public CurrencyScreenBean(String text, int value, boolean select) {
        this.text = text;
        this.value = value;
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getText() {
        return text;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public int getValue() {
        return value;
    }

    public List<CurrencyScreenBean> getSubList() {
        return subList;
    }

    public String getYesIcon() {
        return yesIcon;
    }

    public String getNoIcon() {
        return noIcon;
    }
}

/*
 * Share option with a title, an int res and optional value text, plus mutable state, user id and
 * selected flag.
 */
package com.cyvirex.selltogether.bean;

public class ShareBean {
    private String value;
    private int state;
    private String etp_user_id;
    private boolean isSelect;
    private String title;
    private int res;

    /**
     * Leaves value null, state 0 and the selection false; the three-argument constructor differs
     * only by also setting value.
     */
    public ShareBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

    public ShareBean(String title, int res, String value) {
        this.title = title;
        this.res = res;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEtp_user_id() {
        return etp_user_id;
    }

    public void setEtp_user_id(String etp_user_id) {
        this.etp_user_id = etp_user_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * res is set only by the constructors and has no setter, unlike title, which setTitle can
     * replace later.
     */
    public int getRes() {
        return res;
    }
}

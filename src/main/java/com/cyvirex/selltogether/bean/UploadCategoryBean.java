/*
 * Node of a category tree: each node has a name, a long etpId and a list of child nodes of the
 * same type. The two UI flags, isSelect and isOpenShow, are the only fields with setters.
 * subClasses is never initialised here, so code walking the tree must handle null as well as an
 * empty list.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class UploadCategoryBean {
    private boolean isSelect;
    private String name;
    private long etpId;
    private List<UploadCategoryBean> subClasses;
    private boolean isOpenShow;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public long getEtpId() {
        return etpId;
    }

    public List<UploadCategoryBean> getSubClasses() {
        return subClasses;
    }

    public boolean isOpenShow() {
        return isOpenShow;
    }

    public void setOpenShow(boolean openShow) {
        isOpenShow = openShow;
    }
}

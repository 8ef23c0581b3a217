/*
 * Preference group for a multi-type list: a name, image and text option lists of SubBean, and an
 * item type a list adapter uses to pick a row layout.
 */
package com.cyvirex.selltogether.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * MultiItemEntity requires getItemType, which returns the ItemType field. Nothing here assigns it,
 * so it is 0 unless set from outside.
 */
public class PreferenceSetListBean implements MultiItemEntity {
    private String Name;
    private List<SubBean> ImageSubList;
    private List<SubBean> TextSubList;
    private int ItemType;

    public String getName() {
        return Name;
    }

    public List<SubBean> getImageSubList() {
        return ImageSubList;
    }

    public List<SubBean> getTextSubList() {
        return TextSubList;
    }

    public int getItemType() {
        return ItemType;
    }

    /**
     * One option in a group. Selected is an int rather than a boolean, and it and CustomInput are
     * writable through setters while ShowName and Icon are read-only.
     */
    public static class SubBean {
        private int Selected;
        private String ShowName;
        private String Icon;
        private String CustomInput;

        public int getSelected() {
            return Selected;
        }

        public void setSelected(int selected) {
            Selected = selected;
        }

        public String getShowName() {
            return ShowName;
        }

        public String getIcon() {
            return Icon;
        }

        public String getCustomInput() {
            return CustomInput;
        }

        public void setCustomInput(String customInput) {
            CustomInput = customInput;
        }
    }
}

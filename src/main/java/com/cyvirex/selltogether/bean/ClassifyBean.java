/*
 * Represents one category node with id, name, icon strings, parent id and path, and a child list
 * of the same type, forming a tree. Name, id and app icon are set only by the constructors, and
 * selection also by setSelect; the other fields have getters only.
 */
package com.cyvirex.selltogether.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyBean {
    private int Cid;
    private String Name;
    /**
     * Starts empty, so a node built by either constructor has no children instead of null, and
     * getSubList returns this list itself.
     */
    private List<ClassifyBean> SubList = new ArrayList<>();
    private String AppIcon;
    private int FatherId;
    private boolean isSelect;
    private String ParentPath;
    private String SmallIcon;

    public ClassifyBean(String name, int cid, boolean select) {
        Name = name;
        Cid = cid;
        isSelect = select;
    }

    public ClassifyBean(String name, int cid, String appIcon, boolean select) {
        Name = name;
        Cid = cid;
        AppIcon = appIcon;
        isSelect = select;
    }

    public int getCid() {
        return Cid;
    }

    public String getName() {
        return Name;
    }

    public List<ClassifyBean> getSubList() {
        return SubList;
    }

    public String getAppIcon() {
        return AppIcon;
    }

    public int getFatherId() {
        return FatherId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getParentPath() {
        return ParentPath;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }
}

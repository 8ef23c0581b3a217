/*
 * Describes one selectable location entry with name, description, icon and image URLs, id,
 * abbreviated name and tag name.
 */
package com.cyvirex.selltogether.bean;

public class HomeCutLocationBean {
    private String Name;
    private String Description;
    private String IconUrl;
    private String ImageUrl;
    private int Id;
    private boolean isSelect;
    private String AbbrName;
    private String TagName;

    /**
     * Sets only name, id and selection; the other String fields stay null, as nothing else in this
     * class assigns them.
     */
    public HomeCutLocationBean(String name, int id, boolean select) {
        Name = name;
        Id = id;
        isSelect = select;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getId() {
        return Id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Selection is the only field that can change after construction.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAbbrName() {
        return AbbrName;
    }

    public String getTagName() {
        return TagName;
    }
}

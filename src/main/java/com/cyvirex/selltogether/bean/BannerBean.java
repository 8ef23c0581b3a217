/*
 * Model for a banner or ad entry. It carries an image, route URL and parameter, name, description,
 * a reference value, a message type id, an ExtendValue1 string, and a list of product images with
 * titles. isSelect is the only field with a setter, so screens can mark an entry as chosen;
 * everything else is read-only after parsing.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class BannerBean {
    private String ImgUrl;
    private String RouteUrl;
    private String RoutePara;
    /**
     * Defaults to false; setSelect is the only way to change it in code.
     */
    private boolean isSelect;
    private String ReferenceValue;
    private String Name;
    private String Description;
    private int UserMessageTypeId;
    /**
     * May be null when the field is absent, so callers check before iterating.
     */
    private List<AdProductImgListBean> AdProductImgList;
    private String ExtendValue1;

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getReferenceValue() {
        return ReferenceValue;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public int getUserMessageTypeId() {
        return UserMessageTypeId;
    }

    public List<AdProductImgListBean> getAdProductImgList() {
        return AdProductImgList;
    }

    public String getExtendValue1() {
        return ExtendValue1;
    }

    /**
     * One product picture of an ad, with its title and image URL, both read-only.
     */
    public static class AdProductImgListBean {
        private String Title;
        private String Images;

        public String getTitle() {
            return Title;
        }

        public String getImages() {
            return Images;
        }
    }
}

/*
 * Holds a list of marketing template images, each with a thumbnail cover image and a route URL
 * plus parameter, together with a mutable image position and flip flag.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class HomeIntegrationBean {
    private List<MarketingTemplateImgListBean> MarketingTemplateImgList;
    /**
     * Defaults to 0 and changes only through its setter, which accepts any int without checking it
     * against the list.
     */
    private int ImgPosition;
    /**
     * Defaults to false and changes only through setFlip.
     */
    private boolean isFlip;

    public List<MarketingTemplateImgListBean> getMarketingTemplateImgList() {
        return MarketingTemplateImgList;
    }

    public int getImgPosition() {
        return ImgPosition;
    }

    public void setImgPosition(int imgPosition) {
        ImgPosition = imgPosition;
    }

    public boolean isFlip() {
        return isFlip;
    }

    public void setFlip(boolean flip) {
        isFlip = flip;
    }

    public static class MarketingTemplateImgListBean {
        private String ThumbnailCoverImage;
        private String RouteUrl;
        private String RoutePara;

        public String getThumbnailCoverImage() {
            return ThumbnailCoverImage;
        }

        public String getRouteUrl() {
            return RouteUrl;
        }

        public String getRoutePara() {
            return RoutePara;
        }
    }
}

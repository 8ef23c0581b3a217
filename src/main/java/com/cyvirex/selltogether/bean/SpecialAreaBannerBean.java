/*
 * Carries the banner images and route target of a special area as five strings with plain
 * accessors; nothing here loads the images or follows the route.
 */
package com.cyvirex.selltogether.bean;

/**
 * 专场banner样式信息
 */
public class SpecialAreaBannerBean {

    /**
     * BannerImage : 专场Banner图片
     * RegulationDetailImage : 规则详情页图片
     * RegulationImage : 规则的图片
     * RouteUrl : 跳转URI
     * RoutePara : 跳转参数，JSON
     */

    private String BannerImage;
    private String RegulationDetailImage;
    private String RegulationImage;
    private String RouteUrl;
    /**
     * RoutePara is kept as raw text and never parsed here, so malformed content only fails where a
     * caller decodes it. RouteUrl and RoutePara are also not checked against each other.
     */
    private String RoutePara;

    public String getBannerImage() {
        return BannerImage;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }

    public String getRegulationDetailImage() {
        return RegulationDetailImage;
    }

    public void setRegulationDetailImage(String regulationDetailImage) {
        RegulationDetailImage = regulationDetailImage;
    }

    public String getRegulationImage() {
        return RegulationImage;
    }

    public void setRegulationImage(String regulationImage) {
        RegulationImage = regulationImage;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public void setRouteUrl(String routeUrl) {
        RouteUrl = routeUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }

    public void setRoutePara(String routePara) {
        RoutePara = routePara;
    }
}

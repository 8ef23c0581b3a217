/*
 * Adapts a single image URL to the banner library's SimpleBannerInfo entry by returning it from
 * getXBannerUrl.
 */
package com.cyvirex.selltogether.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class CustomViewsInfo extends SimpleBannerInfo {
    private String url;

    public CustomViewsInfo(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }
}

// Stand-in for the XBanner library, androidx edition (com.stx.xhb.androidx, not served): only the members this app calls.
package com.stx.xhb.androidx.entity;

/**
 * One banner page: the image to load and an optional title.
 */
public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}

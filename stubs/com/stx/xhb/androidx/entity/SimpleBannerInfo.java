// Stand-in for the XBanner library, androidx edition (com.stx.xhb.androidx, not served): only the members this app calls.
package com.stx.xhb.androidx.entity;

/**
 * A banner page without a title.
 */
public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public String getXBannerTitle() {
        return null;
    }
}

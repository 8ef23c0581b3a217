// Stand-in for the youth Banner 1.x library (com.youth.banner, not served): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

/*
 * Two lists of BannerBean entries, the fast and hot menus, each returned directly from its getter
 * without copying.
 */
package com.cyvirex.selltogether.bean;

import java.util.List;

public class QuickNavigationBean {
    private List<BannerBean> FastMenuList;
    private List<BannerBean> HotMenuList;

    public List<BannerBean> getFastMenuList() {
        return FastMenuList;
    }

    public List<BannerBean> getHotMenuList() {
        return HotMenuList;
    }
}

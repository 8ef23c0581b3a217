/*
 * Describes one menu entry: a name, an app icon, and a route URL with its route parameter, all
 * read-only Strings.
 */
package com.cyvirex.selltogether.bean;

public class HomeMenuBean {
    private String Name;
    private String AppIcon;
    private String RouteUrl;
    private String RoutePara;

    public String getName() {
        return Name;
    }

    public String getAppIcon() {
        return AppIcon;
    }

    public String getRouteUrl() {
        return RouteUrl;
    }

    public String getRoutePara() {
        return RoutePara;
    }
}

/*
 * Carries one full URL path string through a getter with no setter.
 */
package com.cyvirex.selltogether.bean;

public class FileBean {
    private String FullUrlPath;

    public String getFullUrlPath() {
        return FullUrlPath;
    }
}

/*
 * Holds an image and a name as Strings, both read-only here.
 */
package com.cyvirex.selltogether.bean;

public class LuckDrawBean {
    private String Image;
    private String Name;

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }
}

/*
 * Holds a single Name string with a getter and no setter.
 */
package com.cyvirex.selltogether.bean;

public class SearchHotGoodsBean {
    private String Name;

    public String getName() {
        return Name;
    }
}

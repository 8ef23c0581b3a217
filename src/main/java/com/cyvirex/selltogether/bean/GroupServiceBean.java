/*
 * Holds one String, Official_kefu_tel, exposed through a getter with no setter.
 */
package com.cyvirex.selltogether.bean;

public class GroupServiceBean {
    private String Official_kefu_tel;

    public String getOfficial_kefu_tel() {
        return Official_kefu_tel;
    }
}

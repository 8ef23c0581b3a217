/*
 * Type code and string value pair; no constructor or setter assigns them.
 */
package com.cyvirex.selltogether.bean;

public class QYUrlClickMsgBean {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Carries one int type, set in the constructor and read by getType.
 */
package com.cyvirex.selltogether.bean;

public class LoginBindingMsgBean {
    private int type;

    public LoginBindingMsgBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

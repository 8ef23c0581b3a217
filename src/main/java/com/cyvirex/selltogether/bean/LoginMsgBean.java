/*
 * Carries an int type with an optional token and access_token, depending on which constructor is
 * used.
 */
package com.cyvirex.selltogether.bean;

public class LoginMsgBean {
    private int type;
    private String token;
    private String access_token;

    /**
     * Each overload adds token and then access_token; any argument left out stays null.
     */
    public LoginMsgBean(int type) {
        this.type = type;
    }

    public LoginMsgBean(int type, String token) {
        this.type = type;
        this.token = token;
    }

    public LoginMsgBean(int type, String token, String access_token) {
        this.type = type;
        this.token = token;
        this.access_token = access_token;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getAccess_token() {
        return access_token;
    }
}

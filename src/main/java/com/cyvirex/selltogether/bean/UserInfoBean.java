package com.cyvirex.selltogether.bean;

public class UserInfoBean {
    private UserBean User;
    private int Logintimes;
    /**
     * Login token of /server/User/GetToken; kept so that the JSON SPUtils stores still holds it.
     */
    private String Token;

    public UserBean getUser() {
        return User;
    }

    public int getLogintimes() {
        return Logintimes;
    }
}

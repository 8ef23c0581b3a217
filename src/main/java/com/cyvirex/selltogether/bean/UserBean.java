/*
 * Account data of the signed-in user, held by UserInfoBean as its User field: a string UID, nested
 * UserSubBean and MemberVipInfoBean objects, and two int flags, IsFirstOrder and IsPayPassword,
 * all read only through getters.
 */
package com.cyvirex.selltogether.bean;

public class UserBean {
    private UserSubBean UserInfo;
    private String UID;
    private MemberVipInfoBean MemberVipInfo;
    private int IsFirstOrder;
    private int IsPayPassword;

    public UserSubBean getUserInfo() {
        return UserInfo;
    }

    public String getUID() {
        return UID;
    }

    public MemberVipInfoBean getMemberVipInfo() {
        return MemberVipInfo;
    }

    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public int getIsPayPassword() {
        return IsPayPassword;
    }
}

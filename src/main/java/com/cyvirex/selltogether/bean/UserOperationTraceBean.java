/*
 * Carries a numeric UID, a string UserId, an int popup flag and a nested NewUserGiftStateInfoBean,
 * all exposed through getters and setters that store values as given.
 */
package com.cyvirex.selltogether.bean;

public class UserOperationTraceBean {
    private int UID;
    private String UserId;
    private int IsPopupNewUserGift;
    /**
     * Null until setNewUserGiftStateInfo is called, so callers must check it before reading its
     * contents.
     */
    private NewUserGiftStateInfoBean NewUserGiftStateInfo;

    /**
     * Sets IsPopupNewUserGift to 1, so a newly built instance reports 1 rather than the int
     * default 0 until setIsPopupNewUserGift changes it.
     */
    public UserOperationTraceBean() {
        IsPopupNewUserGift =1;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIsPopupNewUserGift() {
        return IsPopupNewUserGift;
    }

    public void setIsPopupNewUserGift(int isPopupNewUserGift) {
        IsPopupNewUserGift = isPopupNewUserGift;
    }

    public NewUserGiftStateInfoBean getNewUserGiftStateInfo() {
        return NewUserGiftStateInfo;
    }

    public void setNewUserGiftStateInfo(NewUserGiftStateInfoBean newUserGiftStateInfo) {
        NewUserGiftStateInfo = newUserGiftStateInfo;
    }
}

/*
 * Serializable holder of a message text and a user image string, both read-only from outside.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class FirstOrderLotteryBean implements Serializable {
    private String Message;
    private String UserImage;

    public String getMessage() {
        return Message;
    }

    public String getUserImage() {
        return UserImage;
    }
}

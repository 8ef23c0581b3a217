/*
 * Read-only holder for a count of seconds, ToEndSecond; with no setter, only reflective JSON
 * parsing can fill it.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class ActivityTimerInfoBean implements Serializable {
    private long ToEndSecond;

    public long getToEndSecond() {
        return ToEndSecond;
    }
}

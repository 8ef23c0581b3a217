/*
 * Holds a countdown as a long count of whole seconds to the end and a separate int millisecond
 * part, both settable; ClearanceBean uses it for its timer info.
 */
package com.cyvirex.selltogether.bean;

import java.io.Serializable;

public class ExtendDataValueBean implements Serializable {
    private long ToEndSecond;
    private int MilliSecond;

    public long getToEndSecond() {
        return ToEndSecond;
    }

    public void setToEndSecond(long toEndSecond) {
        ToEndSecond = toEndSecond;
    }

    public int getMilliSecond() {
        return MilliSecond;
    }

    public void setMilliSecond(int milliSecond) {
        MilliSecond = milliSecond;
    }
}

package com.cyvirex.selltogether.util;

import android.os.SystemClock;

/**
 * Guards against repeated taps: each check returns true when the previous accepted tap was too
 * recent, and otherwise records this tap.
 */
public class ClickUtils {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_CLICK_LONG_INTERVAL = 2000;

    private static long lastClickTime;
    private static long lastClickTimeLong;

    /** True for a second tap within 0.5 s. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True for a second tap within 2 s (actions that open a dialog or start a share). */
    public static synchronized boolean isFastDoubleClickLong() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTimeLong != 0 && now - lastClickTimeLong < FAST_CLICK_LONG_INTERVAL) {
            return true;
        }
        lastClickTimeLong = now;
        return false;
    }
}

/*
 * Logs at debug level, passing the message through String.valueOf so a null message is logged as
 * the text "null".
 */
package com.cyvirex.selltogether.util;

import android.util.Log;

/**
 * Debug logging.
 */
public class XLog {

    public static final String LOG_TAG = "selltogether";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

// Stand-in for the OkGo 3.x library (not served): only the members this app calls.
package com.lzy.okgo.utils;

import com.lzy.okgo.OkGo;

public class HttpUtils {
    /**
     * Posts the runnable to the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}

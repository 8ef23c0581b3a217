package com.cyvirex.selltogether.util;

import android.os.Handler;

import java.util.TimerTask;

/**
 * The one-second tick shared by the home combination module: while running it sends message 2 to
 * {@link #mHandlerCombinationModuleTimeCount} every second.
 */
public class TimerUtils {

    public static Handler mHandlerCombinationModuleTimeCount;
    private static TimeCountTask combinationModuleTimeCount;

    /** Starts the tick unless it is already running. */
    public static void setCombinationModuleTimeCount() {
        if (combinationModuleTimeCount != null) {
            return;
        }
        combinationModuleTimeCount = new TimeCountTask(1000, new TimerTask() {
            @Override
            public void run() {
                Handler handler = mHandlerCombinationModuleTimeCount;
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        });
        combinationModuleTimeCount.start();
    }

    /** Stops the tick and drops ticks already queued. */
    public static void releaseTimerTimeCount() {
        if (combinationModuleTimeCount != null) {
            combinationModuleTimeCount.stop();
            combinationModuleTimeCount = null;
        }
        if (mHandlerCombinationModuleTimeCount != null) {
            mHandlerCombinationModuleTimeCount.removeCallbacksAndMessages(null);
        }
    }
}

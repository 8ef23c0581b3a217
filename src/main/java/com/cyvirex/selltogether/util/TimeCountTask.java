package com.cyvirex.selltogether.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a TimerTask on a background timer thread every {@code period} ms, the first run at once.
 * A stopped task cannot be started again; callers build a new one.
 */
public class TimeCountTask {

    private final long period;
    private final TimerTask task;
    private Timer timer;

    public TimeCountTask(long period, TimerTask task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, 0, period);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}

package com.cyvirex.selltogether.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polling timer: runs a TimerTask on a background thread every {@code period} ms, the first run
 * one period after start.
 */
public class MyTimeTask {

    private final long period;
    private final TimerTask task;
    private Timer timer;

    public MyTimeTask(long period, TimerTask task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(task, period, period);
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

package com.cyvirex.selltogether.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Standard jiaozi player that tells a listener when playback starts (screens hide their own cover
 * then) and can stop its timers when the screen goes away.
 */
public class MyJzvdStd extends JzvdStd {

    public interface OnStateListener {
        void onStatePlaying();
    }

    private OnStateListener mStateListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateListener(OnStateListener listener) {
        mStateListener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mStateListener != null) {
            mStateListener.onStatePlaying();
        }
    }

    /** Stops the progress and control-hiding timers (call when the screen is destroyed). */
    public void releaseTimerTimeCount() {
        cancelProgressTimer();
        cancelDismissControlViewTimer();
    }
}

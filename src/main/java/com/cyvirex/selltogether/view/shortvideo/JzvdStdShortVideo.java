package com.cyvirex.selltogether.view.shortvideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Player of one short-video page. Clips play in a loop: the page polls {@link #loopPlayCheck()}
 * and a clip that has come to its end starts again.
 */
public class JzvdStdShortVideo extends JzvdStd {

    public JzvdStdShortVideo(Context context) {
        super(context);
    }

    public JzvdStdShortVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Restarts the clip when it has played to the end. */
    public void loopPlayCheck() {
        if (state == STATE_AUTO_COMPLETE && jzDataSource != null) {
            startVideo();
        }
    }
}

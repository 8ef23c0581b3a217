/*
 * Plays video for a jiaozi Jzvd view using android.media.MediaPlayer. prepare() starts a dedicated
 * HandlerThread and builds, configures and asynchronously prepares the player there. Playback
 * commands are queued to that thread through runOnMedia, which drops them while no player exists.
 * Player callbacks arrive on the media thread and are reposted to the Handler created in
 * prepare(). The static SAVED_SURFACE links the TextureView to the player: the first available
 * texture triggers prepare(), later ones reattach the saved texture, and release() clears it
 * before freeing the player and quitting the thread.
 */
package com.cyvirex.selltogether.util;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Media engine handed to the jiaozi players (Jzvd.setUp(.., JZMediaIjk.class)). ijkplayer is not
 * available, so it plays through android.media.MediaPlayer: player calls run on a media thread,
 * and player events are passed back to the Jzvd on the main thread.
 */
public class JZMediaIjk extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /** Created and released on the media thread; read from the main thread too. */
    private volatile MediaPlayer mediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Each prepare() call creates a fresh thread and Handler; release() is what quits the
        // thread.
        mMediaHandlerThread = new HandlerThread("JZMediaIjk");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // This Handler is bound to the Looper of the thread calling prepare(), so Jzvd events are
        // delivered on that thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                Object url = jzvd.jzDataSource.getCurrentUrl();
                // String.valueOf turns a null URL into the text "null" rather than throwing here.
                // The data source's headerMap is sent with the request.
                mediaPlayer.setDataSource(jzvd.getContext(), Uri.parse(String.valueOf(url)), jzvd.jzDataSource.headerMap);
                // prepareAsync returns at once; onPrepared is called later on the media thread,
                // because that thread created the player.
                mediaPlayer.prepareAsync();
                if (SAVED_SURFACE != null) {
                    // Wraps the saved texture in a Surface so decoded frames are drawn into the
                    // TextureView.
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                XLog.d(XLog.LOG_TAG, "video prepare failed: " + e.getMessage());
                // Any setup failure reaches the Jzvd as MEDIA_ERROR_UNKNOWN with extra 0.
                handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        });
    }

    @Override
    public void start() {
        // Queued behind prepare's setup task, and skipped if release has already nulled the
        // player.
        runOnMedia(() -> mediaPlayer.start());
    }

    @Override
    public void pause() {
        runOnMedia(() -> mediaPlayer.pause());
    }

    @Override
    public boolean isPlaying() {
        // Reads the volatile field on the caller's thread; it is false before the player exists
        // and after release.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        // The position in milliseconds is narrowed to int, so it must stay at or below
        // 2,147,483,647.
        runOnMedia(() -> mediaPlayer.seekTo((int) time));
    }

    @Override
    public void release() {
        // Captures the current thread so the posted task quits the thread that this player belongs
        // to.
        final HandlerThread thread = mMediaHandlerThread;
        if (mMediaHandler != null && thread != null) {
            // Cleared at once on the calling thread, so the next available texture starts
            // prepare() again.
            SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                MediaPlayer player = mediaPlayer;
                // The field is nulled before the player is released, so runOnMedia tasks that run
                // afterwards skip it.
                mediaPlayer = null;
                if (player != null) {
                    player.setSurface(null);
                    player.release();
                }
                // Quits in the same task as the release, so tasks queued earlier still run first.
                thread.quit();
            });
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        runOnMedia(() -> mediaPlayer.setVolume(leftVolume, rightVolume));
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams needs API 23; on older devices a speed change is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runOnMedia(() -> {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            });
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Runs on the caller's thread rather than being queued, and does nothing before the player
        // exists.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    //================================ player events -> Jzvd (main thread) ================================

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Every listener below is called on the media thread and forwards its event through
        // handler.
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    //================================ texture view ================================

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // A new TextureView is handed the saved texture, so the existing player keeps drawing
            // into the same frames.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture alive, so SAVED_SURFACE stays usable for
        // reattachment.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Drops the action if prepare() has not created a handler yet. The player is checked again
     * inside the task, because release may have run between the post and its execution.
     */
    private void runOnMedia(Runnable action) {
        if (mMediaHandler != null) {
            mMediaHandler.post(() -> {
                if (mediaPlayer != null) {
                    action.run();
                }
            });
        }
    }
}

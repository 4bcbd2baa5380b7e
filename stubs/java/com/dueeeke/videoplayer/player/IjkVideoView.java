/*
 * Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by any registry): the video view,
 * a FrameLayout usable in XML. It decodes nothing and opens no connection: it keeps the URL and
 * title it is given (getUrl()/getTitle() let a test read them), goes to "playing" on start() when it
 * has a URL, and keeps its play state through pause/resume/release/stopPlayback, showing it on its
 * StandardVideoController. Full screen is only a state (the controller's button toggles it; the
 * back key leaves it).
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class IjkVideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    /** 移动网络下是否直接播放 (no network here, so it is only kept) */
    public static boolean IS_PLAY_ON_MOBILE_NETWORK = false;

    private String mCurrentUrl;
    private String mTitle;
    private PlayerConfig mPlayerConfig = new PlayerConfig.Builder().build();
    private StandardVideoController mVideoController;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mIsFullScreen;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.mCurrentUrl = url;
    }

    /** The URL the screen gave the player (the real view has no getter). */
    public String getUrl() {
        return mCurrentUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /** The title the screen gave the player (the real view has no getter). */
    public String getTitle() {
        return mTitle;
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.mPlayerConfig = config;
    }

    /**
     * Puts the controller over the video (null: no controller).
     */
    public void setVideoController(StandardVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
            mVideoController.setMediaPlayer(null);
        }
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
        }
    }

    public void start() {
        if (TextUtils.isEmpty(mCurrentUrl)) {
            return;
        }
        if (mPlayerConfig.addToPlayerManager) {
            VideoViewManager manager = VideoViewManager.instance();
            if (manager.getCurrentVideoPlayer() != this) {
                manager.releaseVideoPlayer();
                manager.setCurrentVideoPlayer(this);
            }
        }
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (VideoViewManager.instance().getCurrentVideoPlayer() == this) {
            VideoViewManager.instance().setCurrentVideoPlayer(null);
        }
        mIsFullScreen = false;
        setPlayState(STATE_IDLE);
    }

    public void stopPlayback() {
        release();
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void startFullScreen() {
        mIsFullScreen = true;
    }

    public void stopFullScreen() {
        mIsFullScreen = false;
    }

    /**
     * @return true when the back key was used here (the controller left full screen)
     */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    private void setPlayState(int state) {
        mCurrentPlayState = state;
        if (mVideoController != null) {
            mVideoController.setPlayState(state);
        }
    }
}

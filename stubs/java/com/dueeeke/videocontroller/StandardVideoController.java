/*
 * Stand-in for DKVideoPlayer's controller (com.dueeeke.videocontroller, not served by any
 * registry): the layer over an IjkVideoView with the cover image (getThumb(), shown until the video
 * plays), a start button (starts or resumes the video, shown while it is not playing) and the full
 * screen button (toggles the view's full-screen state). setLive/setRadio only record the mode.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends FrameLayout {

    public final ImageView mFullScreenButton;
    private final ImageView mThumb;
    private final ImageView mStartPlayButton;
    private IjkVideoView mMediaPlayer;
    private boolean mIsLive;
    private boolean mIsRadio;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mStartPlayButton = new ImageView(context);
        mStartPlayButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartPlayButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.resume();
                    if (!mMediaPlayer.isPlaying()) {
                        mMediaPlayer.start();
                    }
                }
            }
        });

        mFullScreenButton = new ImageView(context);
        mFullScreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mFullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer == null) {
                    return;
                }
                if (mMediaPlayer.isFullScreen()) {
                    mMediaPlayer.stopFullScreen();
                } else {
                    mMediaPlayer.startFullScreen();
                }
            }
        });
    }

    public ImageView getThumb() {
        return mThumb;
    }

    /** 直播模式 */
    public void setLive() {
        mIsLive = true;
    }

    /** 广播(音频)模式 */
    public void setRadio() {
        mIsRadio = true;
    }

    /** Called by IjkVideoView.setVideoController. */
    public void setMediaPlayer(IjkVideoView mediaPlayer) {
        this.mMediaPlayer = mediaPlayer;
    }

    /** Called by IjkVideoView whenever its play state changes. */
    public void setPlayState(int playState) {
        mThumb.setVisibility(playState == IjkVideoView.STATE_IDLE ? VISIBLE : GONE);
        mStartPlayButton.setVisibility(playState == IjkVideoView.STATE_PLAYING ? GONE : VISIBLE);
    }

    /**
     * @return true when the back key left full screen
     */
    public boolean onBackPressed() {
        if (mMediaPlayer != null && mMediaPlayer.isFullScreen()) {
            mMediaPlayer.stopFullScreen();
            return true;
        }
        return false;
    }
}

/*
 * Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by any registry): keeps the one
 * IjkVideoView (configured with addToPlayerManager) that is playing, so starting another one
 * releases it, and lists/screens can release it or pass the back key to it.
 */
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewManager sInstance;

    private IjkVideoView mPlayer;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        if (sInstance == null) {
            sInstance = new VideoViewManager();
        }
        return sInstance;
    }

    public void setCurrentVideoPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    public IjkVideoView getCurrentVideoPlayer() {
        return mPlayer;
    }

    public void releaseVideoPlayer() {
        IjkVideoView player = mPlayer;
        mPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    /**
     * @return true when the current player used the back key (it left full screen)
     */
    public boolean onBackPressed() {
        return mPlayer != null && mPlayer.onBackPressed();
    }
}

/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served by any registry): a media player
 * that decodes nothing and opens no connection. It keeps the data source (getDataSource(), as in
 * the real class), "prepares" on the main looper after prepareAsync() (then calls the prepared
 * listener), and keeps its play state; the position runs with the clock while playing. The length
 * of the media is unknown (getDuration() is 0), so playback only ends when completePlayback() is
 * called (it calls the completion listener). getLastCreated() gives a test the newest player.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_PLAYER = 4;

    private static IjkMediaPlayer sLastCreated;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDataSource;
    private boolean mPlaying;
    /** 暂停/跳转时的进度(毫秒) */
    private long mPosition;
    /** 开始播放时的时钟(毫秒) */
    private long mPlayingSince;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;

    public IjkMediaPlayer() {
        sLastCreated = this;
    }

    /** The newest player made (the real class has no such call), so a test can reach it. */
    public static IjkMediaPlayer getLastCreated() {
        return sLastCreated;
    }

    /** Options only tune decoding, which does not happen here. */
    public void setOption(int category, String name, long value) {
    }

    @Override
    public synchronized void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        mDataSource = path;
    }

    public synchronized String getDataSource() {
        return mDataSource;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (mDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public synchronized void start() throws IllegalStateException {
        if (!mPlaying) {
            mPlaying = true;
            mPlayingSince = SystemClock.uptimeMillis();
        }
    }

    @Override
    public synchronized void pause() throws IllegalStateException {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    @Override
    public synchronized void stop() throws IllegalStateException {
        mPosition = getCurrentPosition();
        mPlaying = false;
    }

    @Override
    public synchronized void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mDataSource = null;
        mPlaying = false;
        mPosition = 0;
    }

    public void release() {
        reset();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
    }

    @Override
    public synchronized boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public synchronized void seekTo(long msec) throws IllegalStateException {
        mPosition = msec;
        mPlayingSince = SystemClock.uptimeMillis();
    }

    @Override
    public synchronized long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mPlayingSince : mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * Ends playback as the end of the media would (the real class has no such call): the player
     * stops playing and the completion listener is called.
     */
    public void completePlayback() {
        synchronized (this) {
            mPosition = getCurrentPosition();
            mPlaying = false;
        }
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
    }
}

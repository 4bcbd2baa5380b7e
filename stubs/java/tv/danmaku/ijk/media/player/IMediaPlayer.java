/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served by any registry): the player
 * interface and the listeners the app sets.
 */
package tv.danmaku.ijk.media.player;

import java.io.IOException;

/**
 * Only these calls are declared. ijkplayer's IMediaPlayer also declares release(), setDisplay()
 * and more listeners.
 */
public interface IMediaPlayer {

    void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void reset();

    boolean isPlaying();

    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}

/*
 * Requests permanent media audio focus and forwards focus changes to one AudioListener. A regained
 * focus maps to start, and every kind of loss maps to pause. requestTheAudioFocus stores the
 * listener, gets the AudioManager from the application context on first use and chooses the
 * request API by SDK level. The same object is registered as the focus-change listener.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.seltano.jkxr.application.NewApplication;

/**
 * 音频焦点：播放广播前申请，失去焦点时通知暂停，重新获得时通知继续
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private AudioManager audioManager;
    private AudioListener audioListener;

    /**
     * 申请音频焦点
     *
     * @return AudioManager.AUDIOFOCUS_REQUEST_GRANTED（1）表示申请成功
     */
    public int requestTheAudioFocus(AudioListener listener) {
        // The listener is stored before the request, so changes that arrive right after it already
        // reach the new listener.
        this.audioListener = listener;
        if (audioManager == null) {
            audioManager = (AudioManager) NewApplication.context.getSystemService(Context.AUDIO_SERVICE);
        }
        // Without an AudioManager the request fails immediately with AUDIOFOCUS_REQUEST_FAILED.
        if (audioManager == null) {
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        // From Android O, focus is requested with an AudioFocusRequest carrying media and music
        // attributes; older versions use the stream-based call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setOnAudioFocusChangeListener(this)
                    .build();
            return audioManager.requestAudioFocus(request);
        }
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (audioListener == null) {
            return;
        }
        // Transient and can-duck losses also pause instead of lowering the volume.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                audioListener.start();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                audioListener.pause();
                break;
            // Any other focus code is ignored.
            default:
                break;
        }
    }

    public interface AudioListener {
        void start();

        void pause();
    }
}

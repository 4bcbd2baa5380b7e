/*
 * Reads text aloud through a cloud speech synthesizer and stops it on request. The constructor
 * creates the process-wide speech utility only when none exists yet. It then builds the
 * synthesizer with an init listener that logs failure codes, and applies one fixed set of voice
 * parameters. speakText starts playback with a listener that logs start, completion and errors,
 * and cleanSpeech stops the current playback. Because the constructor finishes all setup first,
 * both calls can be used as soon as an instance exists.
 */
package com.seltano.jkxr.Speech;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;

/**
 * 讯飞语音合成：文章“语音播放”朗读正文，再点一次停止
 */
public class SpeechUntil {

    /** 讯飞开放平台 appid，需要申请后填写 */
    public static final String APP_ID = "";

    private final Context context;
    private final SpeechSynthesizer mTts;

    public SpeechUntil(Context context) {
        this.context = context;
        // The utility is shared by the whole process, so it is created only once however many
        // instances are built. It is given the application context rather than the caller's
        // context.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(context.getApplicationContext(), SpeechConstant.APPID + "=" + APP_ID);
        }
        // Parameters are applied right after creation, so every later startSpeaking call uses
        // them.
        mTts = SpeechSynthesizer.createSynthesizer(context, mInitListener);
        setParam();
    }

    /** 开始朗读（会打断正在朗读的内容） */
    public void speakText(String text) {
        // Only the code returned at once is checked here; errors raised later during synthesis or
        // playback reach onCompleted instead.
        int code = mTts.startSpeaking(text, mTtsListener);
        if (code != ErrorCode.SUCCESS) {
            FToast.show(context, "语音合成失败，错误码：" + code);
        }
    }

    /** 停止朗读 */
    public void cleanSpeech() {
        mTts.stopSpeaking();
    }

    private void setParam() {
        // Clearing PARAMS first resets any earlier parameter set before the values below are
        // applied one by one.
        mTts.setParameter(SpeechConstant.PARAMS, null);
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 发音人、语速、音调、音量
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.PITCH, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "50");
        mTts.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // 朗读时暂停其他音乐
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
    }

    private final InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                FLog.e("语音合成初始化失败，错误码：" + code);
            }
        }
    };

    private final SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            FLog.d("语音播放开始");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // A null error means playback ended normally; otherwise both the error code and its
            // description are logged.
            if (error == null) {
                FLog.d("语音播放完成");
            } else {
                FLog.e("语音播放出错：" + error.getErrorCode() + " " + error.getErrorDescription());
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}

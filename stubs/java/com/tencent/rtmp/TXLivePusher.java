/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp; the SDK's native part runs only on Android ARM
 * devices, so here it is a device stand-in): the RTMP pusher. It has no camera and no network. The
 * app sets no LiteAV licence, so like the real SDK without a licence, startPusher records the URL
 * (getPushUrl()) and answers -5 (licence check failed) without pushing: isPushing() stays false
 * and no push events are sent. Preview, camera side, beauty, mute, rotation and music calls only
 * keep their state.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    /** startPusher: License 校验失败 */
    private static final int START_LICENCE_FAILED = -5;

    private TXLivePushConfig mConfig;
    private ITXLivePushListener mListener;
    private TXCloudVideoView mPreviewView;
    private String mPushUrl;
    private boolean mFrontCamera = true;
    private boolean mMute;
    private int mRenderRotation;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.mConfig = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.mListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.mPreviewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.mPreviewView = null;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        return true;
    }

    public void setMute(boolean mute) {
        this.mMute = mute;
    }

    public void setRenderRotation(int rotation) {
        this.mRenderRotation = rotation;
    }

    /**
     * @return 0 when the push starts; -5 when the licence check fails, which is always the case
     * here (no licence is set)
     */
    public int startPusher(String url) {
        this.mPushUrl = url;
        return START_LICENCE_FAILED;
    }

    /** The URL last given to startPusher (the real class has no such call). */
    public String getPushUrl() {
        return mPushUrl;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    /** Never pushing: startPusher fails the licence check. */
    public boolean isPushing() {
        return false;
    }

    public boolean stopBGM() {
        return true;
    }

    public boolean pauseBGM() {
        return true;
    }

    public boolean resumeBGM() {
        return true;
    }
}

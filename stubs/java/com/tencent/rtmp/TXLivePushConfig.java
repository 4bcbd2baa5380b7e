/*
 * Stand-in for Tencent LiteAV (com.tencent.rtmp; the SDK's native part runs only on Android ARM
 * devices, so here it is a device stand-in): the push settings a TXLivePusher is given. Nothing is
 * encoded here, so the settings are only kept.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    private Bitmap pauseImg;
    private int pauseTime = 300;
    private int pauseFps = 5;
    private int pauseFlag;
    private int videoResolution;
    private int homeOrientation = 1;
    private int hardwareAcceleration;

    /** 暂停推流时推的图片 */
    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    /** 暂停推流图片的最长推送时间(秒)和帧率 */
    public void setPauseImg(int time, int fps) {
        this.pauseTime = time;
        this.pauseFps = fps;
    }

    public void setPauseFlag(int flag) {
        this.pauseFlag = flag;
    }

    public void setVideoResolution(int resolution) {
        this.videoResolution = resolution;
    }

    public void setHomeOrientation(int orientation) {
        this.homeOrientation = orientation;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }
}

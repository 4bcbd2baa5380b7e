/*
 * Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served by any registry): the settings an
 * IjkVideoView plays with, made by PlayerConfig.Builder. Only addToPlayerManager changes what the
 * stand-in does (the view registers with VideoViewManager on start); nothing is decoded, so the
 * other flags are only kept.
 */
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    public final boolean isLooping;
    public final boolean mAutoRotate;
    public final boolean enableMediaCodec;
    public final boolean addToPlayerManager;

    private PlayerConfig(Builder builder) {
        this.isLooping = builder.isLooping;
        this.mAutoRotate = builder.mAutoRotate;
        this.enableMediaCodec = builder.enableMediaCodec;
        this.addToPlayerManager = builder.addToPlayerManager;
    }

    public static class Builder {

        private boolean isLooping;
        private boolean mAutoRotate;
        private boolean enableMediaCodec;
        private boolean addToPlayerManager;

        /** 循环播放 */
        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        /** 重力感应自动横竖屏 */
        public Builder autoRotate() {
            mAutoRotate = true;
            return this;
        }

        /** 硬解码 */
        public Builder enableMediaCodec() {
            enableMediaCodec = true;
            return this;
        }

        /** 交给 VideoViewManager 管理(同一时间只播一个) */
        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}

/*
 * Holds a title, a playback address, and a cover address set by the constructor. Only the playback
 * address has a getter.
 */
package com.seltano.jkxr.bean;

/**
 * 要播放的一条音频：标题、播放地址、封面
 */
public class MediaData {

    private String title;
    private String video;
    private String imgUrl;

    public MediaData(String title, String video, String imgUrl) {
        this.title = title;
        this.video = video;
        this.imgUrl = imgUrl;
    }

    public String getVideo() {
        return video;
    }
}

/*
 * Models one live broadcast, with its title, cover, start time, like count, status and type codes,
 * and several stream addresses. Because it is Serializable, a whole instance can be put into an
 * Intent extra and read back on another screen.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;

/**
 * 一场直播。status：0预告，1直播中，2回看，3已结束；type为"1"时回看在App内播放。
 * 以Serializable在页面间传递。
 */
public class LiveDetailBean implements Serializable {

    /**
     * The broadcast's numeric id. It defaults to 0 if absent.
     */
    private int id;
    private String title;
    private String coverUrl;
    /**
     * Kept as a raw string, never parsed to a date here.
     */
    private String startTime;
    //点赞数
    private int praise;
    /**
     * The status code is a String, not an int. Comparisons must use string equality against the
     * code text, such as "1", and a number will not match.
     */
    private String status;
    /**
     * Also a String code. Only the text value "1" carries the meaning noted above, so other
     * values, and null, fall outside it.
     */
    private String type;
    //回看地址
    private String lookBackAddress;
    //简介（文字或网址）
    private String liveIntroduction;
    //推流地址
    private String pushFlowUrl;
    //观看直播的拉流地址
    private String pullFlowUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The like count held locally. Code here does not keep it in step with PraiseBean's total, so
     * callers copy the total in through setPraise.
     */
    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLookBackAddress() {
        return lookBackAddress;
    }

    public void setLookBackAddress(String lookBackAddress) {
        this.lookBackAddress = lookBackAddress;
    }

    public String getLiveIntroduction() {
        return liveIntroduction;
    }

    public void setLiveIntroduction(String liveIntroduction) {
        this.liveIntroduction = liveIntroduction;
    }

    /**
     * There is no setter for pullFlowUrl, so within this class it can only be filled through the
     * field itself, for example by a reflective JSON parser, and read here.
     */
    public String getPullFlowUrl() {
        return pullFlowUrl;
    }

    public String getPushFlowUrl() {
        return pushFlowUrl;
    }

    public void setPushFlowUrl(String pushFlowUrl) {
        this.pushFlowUrl = pushFlowUrl;
    }
}

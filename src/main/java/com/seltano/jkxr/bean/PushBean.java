/*
 * Holds a Serializable push payload with a content id, title, body text, small image, web URL and
 * an int p0, each behind a plain accessor pair.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;

public class PushBean implements Serializable {

    private String contentId;
    private String title;
    private String content;
    private String smallImage;
    private String webUrl;
    private int p0;


    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getP0() {
        return p0;
    }

    public void setP0(int p0) {
        this.p0 = p0;
    }

    @Override
    public String toString() {
        // Prints only contentId, title and content; smallImage, webUrl and p0 are left out, and
        // null fields show as the text null.
        return "PushBean{" +
                "contentId='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}

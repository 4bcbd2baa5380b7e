/*
 * Models a news or content item, with ids, dates, counters, site and node data, text, media URLs
 * and a list of ImgsBean images. It implements Parcelable, and writeToParcel and the protected
 * Parcel constructor have to stay in lockstep, field for field and type for type. The sequence
 * follows the write calls, not the declarations: infoId is declared near the end but is written
 * and read second, right after id. images goes through writeTypedList and is rebuilt with
 * createTypedArrayList using ImgsBean.CREATOR, and the exist flag is carried as a single byte.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewBean implements Parcelable {

    /**
     * id and infoId are separate ints; each is set on its own and neither is derived from the
     * other.
     */
    private int id;
    private String publishDate;
    private int priority;
    private String withImage;
    private int favorites;
    private int diggs;
    private int score;
    private String status;
    private String source;
    private String sourceUrl;
    private int p0;
    private int p1;
    private String yjptId;
    private String yjptPublishDate;
    private String tags;
    private String title;
    private String sm4Type;
    private String text;
    private String description;
    private String author;
    private String videoUrl;
    private int siteId;
    private int nodeId;
    private String nodeName;
    private String nodeNumber;
    private String smallImage;
    /**
     * Parceled as a typed list. A null list is written as a length of -1 and comes back as null,
     * and an empty list comes back as an empty ArrayList.
     */
    private List<ImgsBean> images;
    private String webUrl;
    /**
     * Kept as a String, not a number, and parceled with writeString.
     */
    private String views;
    private int infoId;
    /**
     * A local flag, still parceled along with the server fields, so it survives being passed
     * between components.
     */
    private boolean exist; //当前刷新的列表是否包含这条消息

    public String getSm4Type() {
        return sm4Type;
    }

    public void setSm4Type(String sm4Type) {
        this.sm4Type = sm4Type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setWithImage(String withImage) {
        this.withImage = withImage;
    }

    public String getWithImage() {
        return withImage;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setDiggs(int diggs) {
        this.diggs = diggs;
    }

    public int getDiggs() {
        return diggs;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setP0(int p0) {
        this.p0 = p0;
    }

    public int getP0() {
        return p0;
    }

    public void setP1(int p1) {
        this.p1 = p1;
    }

    public int getP1() {
        return p1;
    }

    public void setYjptId(String yjptId) {
        this.yjptId = yjptId;
    }

    public String getYjptId() {
        return yjptId;
    }

    public void setYjptPublishDate(String yjptPublishDate) {
        this.yjptPublishDate = yjptPublishDate;
    }

    public String getYjptPublishDate() {
        return yjptPublishDate;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeNumber(String nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    public String getNodeNumber() {
        return nodeNumber;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    /**
     * Returns the stored list itself; after unparcelling it is the new ArrayList built by
     * createTypedArrayList.
     */
    public List<ImgsBean> getImages() {
        return images;
    }

    public void setImages(List<ImgsBean> images) {
        this.images = images;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout starts here. id then infoId come first, so any reader must take two ints
        // before publishDate.
        dest.writeInt(this.id);
        dest.writeInt(this.infoId);
        dest.writeString(this.publishDate);
        dest.writeInt(this.priority);
        dest.writeString(this.withImage);
        dest.writeInt(this.favorites);
        dest.writeInt(this.diggs);
        dest.writeInt(this.score);
        dest.writeString(this.status);
        dest.writeString(this.source);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.p0);
        dest.writeInt(this.p1);
        dest.writeString(this.yjptId);
        dest.writeString(this.yjptPublishDate);
        dest.writeString(this.tags);
        dest.writeString(this.title);
        dest.writeString(this.sm4Type);
        dest.writeString(this.text);
        dest.writeString(this.description);
        dest.writeString(this.author);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.siteId);
        dest.writeInt(this.nodeId);
        dest.writeString(this.nodeName);
        dest.writeString(this.nodeNumber);
        dest.writeString(this.smallImage);
        // Calls writeToParcel on each ImgsBean in turn, so ImgsBean must itself be Parcelable for
        // the constructor below to rebuild the list.
        dest.writeTypedList(this.images);
        dest.writeString(this.webUrl);
        dest.writeString(this.views);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.exist ? (byte) 1 : (byte) 0);
    }

    /**
     * Delegates to the protected constructor. The parameter named dest is in fact the source
     * parcel being read.
     */
    public static final Creator<NewBean> CREATOR = new Creator<NewBean>() {
        @Override
        public NewBean createFromParcel(Parcel dest) {
            return new NewBean(dest);
        }

        @Override
        public NewBean[] newArray(int size) {
            return new NewBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field means adding it at the same
     * position in both places, or every later value is misread.
     */
    protected NewBean(Parcel in) {
        id = in.readInt();
        infoId = in.readInt();
        publishDate = in.readString();
        priority = in.readInt();
        withImage = in.readString();
        favorites = in.readInt();
        diggs = in.readInt();
        score = in.readInt();
        status = in.readString();
        source = in.readString();
        sourceUrl = in.readString();
        p0 = in.readInt();
        p1 = in.readInt();
        yjptId = in.readString();
        yjptPublishDate = in.readString();
        tags = in.readString();
        title = in.readString();
        sm4Type = in.readString();
        text = in.readString();
        description = in.readString();
        author = in.readString();
        videoUrl = in.readString();
        siteId = in.readInt();
        nodeId = in.readInt();
        nodeName = in.readString();
        nodeNumber = in.readString();
        smallImage = in.readString();
        // Needs ImgsBean.CREATOR to build each element; returns null when writeTypedList was given
        // a null list.
        images = in.createTypedArrayList(ImgsBean.CREATOR);
        webUrl = in.readString();
        views = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 written above.
        exist = in.readByte() != 0;
    }

}

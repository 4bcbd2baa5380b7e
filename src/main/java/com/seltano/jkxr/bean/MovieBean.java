/*
 * Holds one movie or content listing response: a total count, a main list and a slider list of
 * MovieData entries, plus a message and status code. MovieData carries the per-item fields and
 * implements Parcelable so entries can be passed between Android components. writeToParcel writes
 * 25 fields in a fixed order, and both createFromParcel overloads read them back in that same
 * order through the setters. isPlaying is not written, so an entry rebuilt from a parcel always
 * has it false.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MovieBean {

    /**
     * Stored apart from list; nothing here ties it to list.size(), so it can differ from the
     * number of entries actually held.
     */
    private int counts;
    /**
     * The getter returns this same list reference, so a caller that adds or removes entries
     * changes this bean's contents directly.
     */
    private List<MovieData> list;
    /**
     * A separate list from list; the same MovieData object may appear in both, and each is read
     * and replaced independently.
     */
    private List<MovieData> sliderItems;
    /**
     * msg and status are public with no accessors, so callers read and write them directly; this
     * status is the response code, unrelated to MovieData.status.
     */
    public String msg;
    public int status;

    public List<MovieData> getSliderItems() {
        return sliderItems;
    }

    public void setSliderItems(List<MovieData> sliderItems) {
        this.sliderItems = sliderItems;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<MovieData> getList() {
        return list;
    }

    public void setList(List<MovieData> list) {
        this.list = list;
    }

    /**
     * Per-item record. Unlike the outer class it is Parcelable, so single entries or arrays of
     * them can go into Intents or Bundles without the enclosing response.
     */
    public static class MovieData implements Parcelable {

        private String link;
        private int picNum;
        private String source;
        private String title;
        private String type;
        private String content;
        private String contentPics;
        private String subTitle;
        private String id;
        private String lmName;
        private int commentCnt;
        private String createDate;
        private String summary;
        private String lmFlag;
        private String author;
        private String photo;
        private int iscomment;
        private String tags;
        private int likeCnt;
        private int vistiNum;
        private String interval;
        private String category;
        private int mark;
        private int status;//1.被收藏了
        private int favoriteCount;
        /**
         * Runtime-only flag: it is left out of writeToParcel and the creators, so it resets to
         * false on every round trip through a Parcel.
         */
        public boolean isPlaying;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getPicNum() {
            return picNum;
        }

        public void setPicNum(int picNum) {
            this.picNum = picNum;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentPics() {
            return contentPics;
        }

        public void setContentPics(String contentPics) {
            this.contentPics = contentPics;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subtitle) {
            this.subTitle = subtitle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLmName() {
            return lmName;
        }

        public void setLmName(String lmName) {
            this.lmName = lmName;
        }

        /**
         * Only the setter exists for commentCnt; within this class the value is touched only by
         * the creators and writeToParcel.
         */
        public void setCommentCnt(int commentCnt) {
            this.commentCnt = commentCnt;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getLmFlag() {
            return lmFlag;
        }

        public void setLmFlag(String lmFlag) {
            this.lmFlag = lmFlag;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getLikeCnt() {
            return likeCnt;
        }

        public void setLikeCnt(int likeCnt) {
            this.likeCnt = likeCnt;
        }

        public int getVistiNum() {
            return vistiNum;
        }

        public void setVistiNum(int vistiNum) {
            this.vistiNum = vistiNum;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the wire format. Each read in CREATOR must match both the
            // position and the type; inserting a field here without the same insert in both
            // creator methods shifts every later read, for example reading an int where a String
            // was written.
            dest.writeString(this.link);
            dest.writeInt(this.picNum);
            dest.writeString(this.source);
            dest.writeString(this.title);
            dest.writeString(this.type);
            dest.writeString(this.content);
            dest.writeString(this.contentPics);
            dest.writeString(this.subTitle);
            dest.writeString(this.id);
            dest.writeString(this.lmName);
            dest.writeInt(this.commentCnt);
            dest.writeString(this.createDate);
            dest.writeString(this.summary);
            dest.writeString(this.lmFlag);
            dest.writeString(this.author);
            dest.writeString(this.photo);
            dest.writeInt(this.iscomment);
            dest.writeString(this.tags);
            dest.writeInt(this.likeCnt);
            dest.writeInt(this.vistiNum);
            dest.writeString(this.interval);
            dest.writeString(this.category);
            dest.writeInt(this.mark);
            dest.writeInt(this.status);
            dest.writeInt(this.favoriteCount);
        }

        /**
         * Used by both creator methods, which start from default values (null and 0) and fill
         * every parceled field through the setters.
         */
        public MovieData() {
        }

        /**
         * A ClassLoaderCreator lets Parcel call the two-argument overload when it has a class
         * loader. The loader goes unused because no field is itself a Parcelable needing one.
         */
        public static final Parcelable.Creator<MovieData> CREATOR = new Parcelable.ClassLoaderCreator<MovieData>() {
            @Override
            public MovieData createFromParcel(Parcel in, ClassLoader loader) {
                // Same read sequence as the one-argument overload below; any change to the field
                // order has to be made in both bodies and in writeToParcel.
                MovieData data = new MovieData();
                data.setLink(in.readString());
                data.setPicNum(in.readInt());
                data.setSource(in.readString());
                data.setTitle(in.readString());
                data.setType(in.readString());
                data.setContent(in.readString());
                data.setContentPics(in.readString());
                data.setSubTitle(in.readString());
                data.setId(in.readString());
                data.setLmName(in.readString());
                data.setCommentCnt(in.readInt());
                data.setCreateDate(in.readString());
                data.setSummary(in.readString());
                data.setLmFlag(in.readString());
                data.setAuthor(in.readString());
                data.setPhoto(in.readString());
                data.setIscomment(in.readInt());
                data.setTags(in.readString());
                data.setLikeCnt(in.readInt());
                data.setVistiNum(in.readInt());
                data.setInterval(in.readString());
                data.setCategory(in.readString());
                data.setMark(in.readInt());
                data.setStatus(in.readInt());
                data.setFavoriteCount(in.readInt());
                return data;
            }

            @Override
            public MovieData createFromParcel(Parcel in) {
                MovieData data = new MovieData();
                data.setLink(in.readString());
                data.setPicNum(in.readInt());
                data.setSource(in.readString());
                data.setTitle(in.readString());
                data.setType(in.readString());
                data.setContent(in.readString());
                data.setContentPics(in.readString());
                data.setSubTitle(in.readString());
                data.setId(in.readString());
                data.setLmName(in.readString());
                data.setCommentCnt(in.readInt());
                data.setCreateDate(in.readString());
                data.setSummary(in.readString());
                data.setLmFlag(in.readString());
                data.setAuthor(in.readString());
                data.setPhoto(in.readString());
                data.setIscomment(in.readInt());
                data.setTags(in.readString());
                data.setLikeCnt(in.readInt());
                data.setVistiNum(in.readInt());
                data.setInterval(in.readString());
                data.setCategory(in.readString());
                data.setMark(in.readInt());
                data.setStatus(in.readInt());
                data.setFavoriteCount(in.readInt());
                return data;
            }

            @Override
            public MovieData[] newArray(int size) {
                // Returns an array of the requested length with every slot null, for Parcel to
                // fill when it reads an array of entries.
                return new MovieData[size];
            }
        };
    }
}

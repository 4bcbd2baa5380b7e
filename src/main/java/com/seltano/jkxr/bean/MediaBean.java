/*
 * Holds a list of ListBean entries, each with a name, a typeId and six typed lists, and makes the
 * whole tree Parcelable so it can be put in a Parcel. Parcelling is recursive: MediaBean writes
 * its list with writeTypedList, each ListBean writes its two strings and then its six lists, and
 * each item type writes its own fields. On the way back, the CREATORs of LiveDataBean,
 * VodDataBean, PaperDataBean, NewBean and CaseInfoListBean rebuild the items. Every Parcel
 * constructor must read the same types in the same order as its matching writeToParcel, or every
 * later value in the parcel is misread.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes a Parcel and is protected, so Java supplies no no-argument
 * constructor, and outside its package and subclasses an instance comes from CREATOR.
 */
public class MediaBean extends BaseBean implements Parcelable {

    /**
     * Android uses this CREATOR to rebuild MediaBean objects: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size whose slots are all
     * null.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * The getter returns this same list object, so callers that change it change the bean.
     */
    private List<ListBean> list;

    protected MediaBean(Parcel in) {
        // Null survives a round trip: writeTypedList(null) writes -1 and createTypedArrayList then
        // returns null, while an empty list writes 0 and comes back as a new empty ArrayList.
        list = in.createTypedArrayList(ListBean.CREATOR);
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only list, through each ListBean's own writeToParcel; this matches the single
        // read in the constructor.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // The value 0 declares no special contents, such as file descriptors, in the flattened
        // object.
        return 0;
    }

    /**
     * A static nested class, so it can be created without a MediaBean; it holds the name and
     * typeId strings plus six lists, and it nests its own item classes VodDataBean, PaperDataBean
     * and LiveDataBean.
     */
    public static class ListBean implements Parcelable {

        /**
         * Rebuilds a ListBean through its Parcel constructor; newArray gives an all-null array of
         * the requested length.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        private String name;
        private String typeId;
        private List<LiveDataBean> liveData;
        /**
         * liveData and otherData share the LiveDataBean item type and its CREATOR, so both lose
         * the show fields on a parcel round trip.
         */
        private List<LiveDataBean> otherData;
        private List<VodDataBean> vodData;
        private List<PaperDataBean> paperData;
        private List<NewBean> newsData;
        /**
         * newsData and weixinData both hold NewBean items and are read back with NewBean.CREATOR.
         */
        private List<NewBean> weixinData;

        protected ListBean(Parcel in) {
            // Reads in the exact order writeToParcel writes: two strings, then liveData,
            // otherData, vodData, paperData, newsData and weixinData. Swapping two list reads
            // would hand one list's bytes to another item type's CREATOR and misread everything
            // after it.
            name = in.readString();
            typeId = in.readString();
            // Each createTypedArrayList reads a count and then one item per count through the
            // given CREATOR; a count of -1 gives null for that list.
            liveData = in.createTypedArrayList(LiveDataBean.CREATOR);
            otherData = in.createTypedArrayList(LiveDataBean.CREATOR);
            vodData = in.createTypedArrayList(VodDataBean.CREATOR);
            paperData = in.createTypedArrayList(PaperDataBean.CREATOR);
            newsData = in.createTypedArrayList(NewBean.CREATOR);
            weixinData = in.createTypedArrayList(NewBean.CREATOR);
        }


        public List<NewBean> getWeixinData() {
            return weixinData;
        }

        public void setWeixinData(List<NewBean> weixinData) {
            this.weixinData = weixinData;
        }

        public List<LiveDataBean> getOtherData() {
            return otherData;
        }

        public void setOtherData(List<LiveDataBean> otherData) {
            this.otherData = otherData;
        }

        public List<NewBean> getNewsData() {
            return newsData;
        }

        public void setNewsData(List<NewBean> newsData) {
            this.newsData = newsData;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public List<LiveDataBean> getLiveData() {
            return liveData;
        }

        public void setLiveData(List<LiveDataBean> liveData) {
            this.liveData = liveData;
        }

        public List<VodDataBean> getVodData() {
            return vodData;
        }

        public void setVodData(List<VodDataBean> vodData) {
            this.vodData = vodData;
        }

        public List<PaperDataBean> getPaperData() {
            return paperData;
        }

        public void setPaperData(List<PaperDataBean> paperData) {
            this.paperData = paperData;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Every write here has a matching read at the same position in the Parcel constructor;
            // a field added to one method must be added to the other at the same place.
            dest.writeString(name);
            dest.writeString(typeId);
            dest.writeTypedList(liveData);
            dest.writeTypedList(otherData);
            dest.writeTypedList(vodData);
            dest.writeTypedList(paperData);
            dest.writeTypedList(newsData);
            dest.writeTypedList(weixinData);
        }

        /**
         * One vod item; it parcels every field, including caseInfoList and the public isPlaying
         * flag, while MoreMediaBean.ListBean has the same fields but parcels no caseInfoList.
         */
        public static class VodDataBean implements Parcelable {

            private int subjectId;
            private String vodTitle;
            private String vodSubtitle;
            private int vodType;
            private String vodSource;
            private String vodPic;
            private String musicData;

            /**
             * Public and mutable, so it can be changed directly as well as through setPlaying; it
             * is parcelled as one byte at the very end.
             */
            public boolean isPlaying;
            /**
             * Its items are parcelled through CaseInfoListBean.CREATOR and their own
             * writeToParcel.
             */
            private ArrayList<CaseInfoListBean> caseInfoList;

            protected VodDataBean(Parcel in) {
                subjectId = in.readInt();
                vodTitle = in.readString();
                vodSubtitle = in.readString();
                vodType = in.readInt();
                vodSource = in.readString();
                vodPic = in.readString();
                musicData = in.readString();
                // caseInfoList is read before isPlaying because writeToParcel writes it before the
                // byte; reading the byte first would take the list's count as the flag.
                caseInfoList = in.createTypedArrayList(CaseInfoListBean.CREATOR);
                // A boolean travels as a byte: true is written as 1 and false as 0, and on read
                // any non-zero byte gives true, so 1 becomes true and 0 becomes false.
                isPlaying = in.readByte() != 0;
            }

            public static final Creator<VodDataBean> CREATOR = new Creator<VodDataBean>() {
                @Override
                public VodDataBean createFromParcel(Parcel in) {
                    return new VodDataBean(in);
                }

                @Override
                public VodDataBean[] newArray(int size) {
                    return new VodDataBean[size];
                }
            };

            public String getMusicData() {
                return musicData;
            }

            public void setMusicData(String musicData) {
                this.musicData = musicData;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            public void setPlaying(boolean playing) {
                isPlaying = playing;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getVodTitle() {
                return vodTitle;
            }

            public void setVodTitle(String vodTitle) {
                this.vodTitle = vodTitle;
            }

            public String getVodSubtitle() {
                return vodSubtitle;
            }

            public void setVodSubtitle(String vodSubtitle) {
                this.vodSubtitle = vodSubtitle;
            }

            public int getVodType() {
                return vodType;
            }

            public void setVodType(int vodType) {
                this.vodType = vodType;
            }

            public String getVodSource() {
                return vodSource;
            }

            public void setVodSource(String vodSource) {
                this.vodSource = vodSource;
            }

            public String getVodPic() {
                return vodPic;
            }

            public void setVodPic(String vodPic) {
                this.vodPic = vodPic;
            }

            public ArrayList<CaseInfoListBean> getCaseInfoList() {
                return caseInfoList;
            }

            public void setCaseInfoList(ArrayList<CaseInfoListBean> caseInfoList) {
                this.caseInfoList = caseInfoList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes an int, two strings, an int, three strings, the typed caseInfoList and
                // then the isPlaying byte, the same sequence the Parcel constructor reads.
                dest.writeInt(subjectId);
                dest.writeString(vodTitle);
                dest.writeString(vodSubtitle);
                dest.writeInt(vodType);
                dest.writeString(vodSource);
                dest.writeString(vodPic);
                dest.writeString(musicData);
                dest.writeTypedList(caseInfoList);
                dest.writeByte((byte) (isPlaying ? 1 : 0));
            }
        }

        /**
         * An item type for paperData, holding an int id and four strings.
         */
        public static class PaperDataBean implements Parcelable {

            private int id;
            private String name;
            private String video;
            private String cover;
            /**
             * Gson maps the JSON key code to this field, so the JSON name stays code while Java
             * code uses codeX through getCodeX and setCodeX.
             */
            @SerializedName("code")
            private String codeX;

            protected PaperDataBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                video = in.readString();
                cover = in.readString();
                codeX = in.readString();
            }

            public static final Creator<PaperDataBean> CREATOR = new Creator<PaperDataBean>() {
                @Override
                public PaperDataBean createFromParcel(Parcel in) {
                    return new PaperDataBean(in);
                }

                @Override
                public PaperDataBean[] newArray(int size) {
                    return new PaperDataBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay in step with the Parcel constructor: id, then name, video, cover and
                // codeX.
                dest.writeInt(this.id);
                dest.writeString(name);
                dest.writeString(video);
                dest.writeString(cover);
                dest.writeString(codeX);
            }
        }

        /**
         * An item type for liveData and otherData, with five show fields typed as Object and
         * channel fields typed as int, String and boolean.
         */
        public static class LiveDataBean implements Parcelable {

            /**
             * Typed Object, so callers must check or cast the value they read; on a copy rebuilt
             * from a parcel, all five show fields are null.
             */
            private Object showEndtime;
            private Object showId;
            private Object showName;
            private Object showPic;
            private Object showStarttime;
            private int channelId;
            private String channelName;
            private String channelIcon;
            private String channelLiveUrl;
            private String channelVodUrl;
            private boolean isNow;

            // Only the channel fields and isNow are parcelled; the show fields are not.
            protected LiveDataBean(Parcel in) {
                channelId = in.readInt();
                channelName = in.readString();
                channelIcon = in.readString();
                channelLiveUrl = in.readString();
                channelVodUrl = in.readString();
                // Read last, matching the final writeByte in writeToParcel.
                isNow = in.readByte() != 0;
            }

            public static final Creator<LiveDataBean> CREATOR = new Creator<LiveDataBean>() {
                @Override
                public LiveDataBean createFromParcel(Parcel in) {
                    return new LiveDataBean(in);
                }

                @Override
                public LiveDataBean[] newArray(int size) {
                    return new LiveDataBean[size];
                }
            };

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public Object getShowId() {
                return showId;
            }

            public void setShowId(Object showId) {
                this.showId = showId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelIcon() {
                return channelIcon;
            }

            public void setChannelIcon(String channelIcon) {
                this.channelIcon = channelIcon;
            }

            public String getChannelLiveUrl() {
                return channelLiveUrl;
            }

            public void setChannelLiveUrl(String channelLiveUrl) {
                this.channelLiveUrl = channelLiveUrl;
            }

            public String getChannelVodUrl() {
                return channelVodUrl;
            }

            public void setChannelVodUrl(String channelVodUrl) {
                this.channelVodUrl = channelVodUrl;
            }

            public Object getShowName() {
                return showName;
            }

            public void setShowName(Object showName) {
                this.showName = showName;
            }

            public Object getShowPic() {
                return showPic;
            }

            public void setShowPic(Object showPic) {
                this.showPic = showPic;
            }

            public Object getShowStarttime() {
                return showStarttime;
            }

            public void setShowStarttime(Object showStarttime) {
                this.showStarttime = showStarttime;
            }

            public Object getShowEndtime() {
                return showEndtime;
            }

            public void setShowEndtime(Object showEndtime) {
                this.showEndtime = showEndtime;
            }

            public boolean isIsNow() {
                return isNow;
            }

            public void setIsNow(boolean isNow) {
                this.isNow = isNow;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes channelId, the four channel strings and the isNow byte, the exact
                // sequence the Parcel constructor reads; adding a show field here needs a matching
                // read there at the same position.
                dest.writeInt(channelId);
                dest.writeString(channelName);
                dest.writeString(channelIcon);
                dest.writeString(channelLiveUrl);
                dest.writeString(channelVodUrl);
                dest.writeByte((byte) (isNow ? 1 : 0));
            }
        }
    }
}

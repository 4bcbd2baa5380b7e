/*
 * Holds a PageBean of four int counters and a list of ListBean items. ListBean writes and reads
 * subjectId, its vod strings and ints, musicData and the isPlaying byte in one fixed order, and
 * both of its methods must keep that order in step.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes a Parcel and is protected, so from outside its package or subclasses,
 * instances come through CREATOR.
 */
public class MoreMediaBean extends BaseBean implements Parcelable {


    private PageBean page;
    /**
     * The getter returns this same list, not a copy.
     */
    private List<ListBean> list;

    // Nothing of this bean is read from or written to a parcel.
    protected MoreMediaBean(Parcel in) {


    }

    /**
     * An instance made by createFromParcel has null page and null list, since the Parcel
     * constructor sets neither.
     */
    public static final Creator<MoreMediaBean> CREATOR = new Creator<MoreMediaBean>() {
        @Override
        public MoreMediaBean createFromParcel(Parcel in) {
            return new MoreMediaBean(in);
        }

        @Override
        public MoreMediaBean[] newArray(int size) {
            return new MoreMediaBean[size];
        }
    };

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }


    /**
     * Not Parcelable itself; it holds total, size, pages and number as plain ints with no checks
     * between them.
     */
    public static class PageBean {

        private int total;
        private int size;
        private int pages;
        private int number;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }


        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * Has the same fields as MediaBean.ListBean.VodDataBean but is a separate class, so a list of
     * one cannot be passed where a list of the other is expected.
     */
    public static class ListBean implements Parcelable {

        /**
         * Public and mutable, changed directly or through setPlaying; it is parcelled as the last
         * byte.
         */
        public boolean isPlaying;
        private int subjectId;
        private String vodTitle;
        private String vodSubtitle;
        private int vodType;
        private String vodSource;
        private String vodPic;
        private String musicData;
        /**
         * A ListBean rebuilt from a parcel has caseInfoList null even when the original held
         * items.
         */
        private ArrayList<CaseInfoListBean> caseInfoList;


        // caseInfoList is not parcelled.
        protected ListBean(Parcel in) {
            subjectId = in.readInt();
            vodTitle = in.readString();
            vodSubtitle = in.readString();
            vodType = in.readInt();
            vodSource = in.readString();
            vodPic = in.readString();
            musicData = in.readString();
            // Read last as a byte, so 1 gives true and 0 gives false; it must stay after musicData
            // because writeToParcel writes it there.
            isPlaying = in.readByte() != 0;
        }

        /**
         * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls
         * of the given size.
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

        public String getMusicData() {
            return musicData;
        }

        public void setMusicData(String musicData) {
            this.musicData = musicData;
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
            // Writes an int, two strings, an int, three strings and then the isPlaying byte; the
            // Parcel constructor reads exactly this sequence, and a change to one needs the same
            // change to the other.
            dest.writeInt(subjectId);
            dest.writeString(vodTitle);
            dest.writeString(vodSubtitle);
            dest.writeInt(vodType);
            dest.writeString(vodSource);
            dest.writeString(vodPic);
            dest.writeString(musicData);
            dest.writeByte((byte) (isPlaying ? 1 : 0));
        }
    }
}

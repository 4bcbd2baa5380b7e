/*
 * Holds a list of ColumnData entries on top of BaseBean. Each ColumnData describes one column with
 * ids, name, type, links, counters and a check flag, and can travel between Android components as
 * a Parcelable. Only part of its state crosses a Parcel: the Object-typed fields and the nested
 * ParentBean are never written, so after a round trip they are null. HistoryBean and IndexBean in
 * this package reuse ColumnData for their own lists.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColumnBean extends BaseBean {

    /**
     * Null until set. getList returns this same list reference, not a copy.
     */
    private List<ColumnData> list;

    public List<ColumnData> getList() {
        return list;
    }

    public void setList(List<ColumnData> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it needs no ColumnBean instance. CREATOR and beans that only hold
     * ColumnData can build it on their own.
     */
    public static class ColumnData implements Parcelable {

        private String id;
        /**
         * Typed as Object, so its runtime type depends on whatever sets it. Like treeNumber and
         * seq, it is not parcelled and is lost when an instance passes through a Parcel.
         */
        private Object subscriptionId;
        private String columnId;
        private String number;
        private String subscriptionidStatus;
        /**
         * Stored per instance and parcelled as a single byte, 1 or 0, so the check state survives
         * passing the object between components.
         */
        private boolean isCheck;
        private String name;
        /**
         * ParentBean is neither Parcelable nor written in writeToParcel, so a ColumnData rebuilt
         * from a Parcel always has a null parent.
         */
        private ParentBean parent;
        private Object treeNumber;
        private int treeLevel;
        private int refers;
        private int views;
        private Object seq;
        private String metaDescription;
        private String webUrl;
        private String url;
        private String columnType;

        /**
         * Reads in exactly the order writeToParcel writes: six strings, three ints, three strings,
         * then one byte. Changing one side without the other shifts every later value. For
         * example, writing views before refers on one side only swaps their two values.
         */
        protected ColumnData(Parcel in) {
            id = in.readString();
            columnId = in.readString();
            number = in.readString();
            subscriptionidStatus = in.readString();
            name = in.readString();
            columnType = in.readString();
            treeLevel = in.readInt();
            refers = in.readInt();
            views = in.readInt();
            metaDescription = in.readString();
            webUrl = in.readString();
            url = in.readString();
            // Any non-zero byte becomes true. writeToParcel only ever writes 1 or 0.
            isCheck = in.readByte() != 0;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getColumnType() {
            return columnType;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public ParentBean getParent() {
            return parent;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public Object getSubscriptionId() {
            return subscriptionId;
        }

        public void setSubscriptionId(Object subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public String getSubscriptionidStatus() {
            return subscriptionidStatus;
        }

        public void setSubscriptionidStatus(String subscriptionidStatus) {
            this.subscriptionidStatus = subscriptionidStatus;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getTreeNumber() {
            return treeNumber;
        }

        public void setTreeNumber(Object treeNumber) {
            this.treeNumber = treeNumber;
        }

        public int getTreeLevel() {
            return treeLevel;
        }

        public void setTreeLevel(int treeLevel) {
            this.treeLevel = treeLevel;
        }

        public int getRefers() {
            return refers;
        }

        public void setRefers(int refers) {
            this.refers = refers;
        }

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public Object getSeq() {
            return seq;
        }

        public void setSeq(Object seq) {
            this.seq = seq;
        }

        public String getMetaDescription() {
            return metaDescription;
        }

        public void setMetaDescription(String metaDescription) {
            this.metaDescription = metaDescription;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android reads this static CREATOR field to rebuild ColumnData from a Parcel and to
         * allocate arrays of it. The Parcelable contract requires it under this exact name.
         */
        public static final Creator<ColumnData> CREATOR = new Creator<ColumnData>() {
            @Override
            public ColumnData createFromParcel(Parcel in) {
                return new ColumnData(in);
            }

            @Override
            public ColumnData[] newArray(int size) {
                return new ColumnData[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(columnId);
            parcel.writeString(number);
            parcel.writeString(subscriptionidStatus);
            parcel.writeString(name);
            parcel.writeString(columnType);
            parcel.writeInt(treeLevel);
            parcel.writeInt(refers);
            parcel.writeInt(views);
            parcel.writeString(metaDescription);
            parcel.writeString(webUrl);
            parcel.writeString(url);
            parcel.writeByte((byte) (isCheck ? 1 : 0));
        }

        /**
         * Plain holder for parent data with no Parcel support. Most fields are Object, so their
         * types are whatever the setter receives. Its own parent is an Object rather than a
         * ParentBean, so nesting is typed only one level deep. Its id is an int, while
         * ColumnData.id is a String.
         */
        public static class ParentBean {

            private int id;
            private Object parent;
            private String number;
            private Object subscriptionId;
            private String subscriptionidStatus;
            private String name;
            private Object treeNumber;
            /**
             * treeLevel, refers and views are Object here although ColumnData keeps them as int.
             * Values moved between the two classes need a cast or conversion.
             */
            private Object treeLevel;
            private Object refers;
            private Object views;
            private Object seq;
            private Object metaDescription;
            private Object images;
            private Object webUrl;
            private Object url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getParent() {
                return parent;
            }

            public void setParent(Object parent) {
                this.parent = parent;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public Object getSubscriptionId() {
                return subscriptionId;
            }

            public void setSubscriptionId(Object subscriptionId) {
                this.subscriptionId = subscriptionId;
            }

            public String getSubscriptionidStatus() {
                return subscriptionidStatus;
            }

            public void setSubscriptionidStatus(String subscriptionidStatus) {
                this.subscriptionidStatus = subscriptionidStatus;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getTreeNumber() {
                return treeNumber;
            }

            public void setTreeNumber(Object treeNumber) {
                this.treeNumber = treeNumber;
            }

            public Object getTreeLevel() {
                return treeLevel;
            }

            public void setTreeLevel(Object treeLevel) {
                this.treeLevel = treeLevel;
            }

            public Object getRefers() {
                return refers;
            }

            public void setRefers(Object refers) {
                this.refers = refers;
            }

            public Object getViews() {
                return views;
            }

            public void setViews(Object views) {
                this.views = views;
            }

            public Object getSeq() {
                return seq;
            }

            public void setSeq(Object seq) {
                this.seq = seq;
            }

            public Object getMetaDescription() {
                return metaDescription;
            }

            public void setMetaDescription(Object metaDescription) {
                this.metaDescription = metaDescription;
            }

            public Object getImages() {
                return images;
            }

            public void setImages(Object images) {
                this.images = images;
            }

            public Object getWebUrl() {
                return webUrl;
            }

            public void setWebUrl(Object webUrl) {
                this.webUrl = webUrl;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }
        }
    }
}

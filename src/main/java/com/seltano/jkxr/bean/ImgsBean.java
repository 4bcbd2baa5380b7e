/*
 * Holds one image's address and name, and implements Parcelable by hand. It can then travel inside
 * Intent extras or Bundles. writeToParcel and the Parcel constructor must stay in step.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张图片：图片地址和名称。随文章、生活圈、问政等一起下发，
 * 以ParcelableArrayList传给看大图页面。
 */
public class ImgsBean implements Parcelable {

    private String image;
    private String name;

    /**
     * Reads image first and name second. This order must match writeToParcel, or the two values
     * swap or shift after unparceling.
     */
    protected ImgsBean(Parcel in) {
        image = in.readString();
        name = in.readString();
    }

    /**
     * The Android framework requires a public static CREATOR to rebuild instances and arrays from
     * a Parcel. Without it, unparceling fails at runtime.
     */
    public static final Creator<ImgsBean> CREATOR = new Creator<ImgsBean>() {
        @Override
        public ImgsBean createFromParcel(Parcel in) {
            return new ImgsBean(in);
        }

        @Override
        public ImgsBean[] newArray(int size) {
            return new ImgsBean[size];
        }
    };

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes image then name, the same order the Parcel constructor reads them.
        parcel.writeString(image);
        parcel.writeString(name);
    }
}

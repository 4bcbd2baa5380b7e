/*
 * Describes one case entry (id, titles, picture, video and captions links, a check value) and
 * moves it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same seven values in the same order: one int, five strings, then one int. A new
 * field has to be added at the same position in both, or every later value lands in the wrong
 * field.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseInfoListBean implements Parcelable {
    private int caseId;
    private String caseTitle;
    private String caseSubtitle;
    private String casePic;
    private String caseVideoUrl;
    private String caseCaptionsUrl;
    private int ischeck;

    /**
     * The only declared constructor, and it is protected. Outside this package and its subclasses,
     * instances therefore come from CREATOR.createFromParcel.
     */
    protected CaseInfoListBean(Parcel in) {
        caseId = in.readInt();
        caseTitle = in.readString();
        caseSubtitle = in.readString();
        casePic = in.readString();
        caseVideoUrl = in.readString();
        caseCaptionsUrl = in.readString();
        ischeck = in.readInt();
    }

    public static final Creator<CaseInfoListBean> CREATOR = new Creator<CaseInfoListBean>() {
        @Override
        public CaseInfoListBean createFromParcel(Parcel in) {
            return new CaseInfoListBean(in);
        }

        @Override
        public CaseInfoListBean[] newArray(int size) {
            return new CaseInfoListBean[size];
        }
    };

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public String getCaseSubtitle() {
        return caseSubtitle;
    }

    public void setCaseSubtitle(String caseSubtitle) {
        this.caseSubtitle = caseSubtitle;
    }

    public String getCasePic() {
        return casePic;
    }

    public void setCasePic(String casePic) {
        this.casePic = casePic;
    }

    public String getCaseVideoUrl() {
        return caseVideoUrl;
    }

    public void setCaseVideoUrl(String caseVideoUrl) {
        this.caseVideoUrl = caseVideoUrl;
    }

    /**
     * Returns caseCaptionsUrl, and setCaseText below writes that same field, so there is no
     * separate text value apart from the captions link.
     */
    public String getCaseText() {
        return caseCaptionsUrl;
    }

    public void setCaseText(String caseText) {
        this.caseCaptionsUrl = caseText;
    }

    /**
     * ischeck is an int, not a boolean, so callers compare it to a number. It is written and read
     * as an int in the parcel.
     */
    public int isIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(caseId);
        parcel.writeString(caseTitle);
        parcel.writeString(caseSubtitle);
        parcel.writeString(casePic);
        parcel.writeString(caseVideoUrl);
        parcel.writeString(caseCaptionsUrl);
        parcel.writeInt(ischeck);
    }
}

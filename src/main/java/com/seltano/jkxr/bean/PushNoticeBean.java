/*
 * Holds a subscribed push message with text, title, a message id and an int type code, and
 * implements Parcelable. The static constants list the known type codes, grouped by tens. The only
 * constructor takes a Parcel, so instances come from the CREATOR or from code that can reach that
 * protected constructor. writeToParcel writes text, title, messageId and mType in the same order
 * the constructor reads them.
 */
package com.seltano.jkxr.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息订阅实体类
 */

public class PushNoticeBean implements android.os.Parcelable {


    /**
     * Type codes for mType. The tens digit marks the group, for example 11 to 14 share one group
     * and 51 to 54 another. Nothing in this class checks mType against these values.
     */
    public final static int MESSAGE_PERSONAL_CENTER_11 = 11;   //个人中心-有人回复我
    public final static int MESSAGE_PERSONAL_CENTER_12 = 12;   //个人中心-有人赞了我
    public final static int MESSAGE_PERSONAL_CENTER_13 = 13;   //个人中心-有人回复了我评论的信息
    public final static int MESSAGE_PERSONAL_CENTER_14 = 14;   //个人中心-有人赞了我的评论

    public final static int MESSAGE_INTEGRAL_31 = 31;          //积分兑换

    public final static int MESSAGE_DISCOUNT_COUPON_21 = 21;   //优惠券

    public final static int MESSAGE_COMPLAIN_41 = 41;          //投诉意见
    public final static int MESSAGE_COMPLAIN_42 = 42;          //投诉意见

    public final static int MESSAGE_CITY_LIFE_51 = 51;         //同城活动
    public final static int MESSAGE_CITY_LIFE_52 = 52;         //同城活动
    public final static int MESSAGE_CITY_LIFE_53 = 53;         //同城活动
    public final static int MESSAGE_CITY_LIFE_54 = 54;         //同城活动

    public final static int MESSAGE_LIFE_CIRCLE_61 = 61;
    public final static int MESSAGE_LIFE_CIRCLE_62 = 62;
    public final static int MESSAGE_LIFE_CIRCLE_63 = 63;

    public final static int MESSAGE_VOLUNTEER_71 = 71;         //志愿者招募
    public final static int MESSAGE_VOLUNTEER_72 = 72;         //志愿者招募
    public final static int MESSAGE_VOLUNTEER_73 = 73;         //志愿者招募
    public final static int MESSAGE_VOLUNTEER_74 = 74;         //志愿者招募

    public final static int MESSAGE_LIFE_CIRCLE_81 = 81;
    public final static int MESSAGE_LIFE_CIRCLE_82 = 82;
    public final static int MESSAGE_LIFE_CIRCLE_83 = 83;

    private String text;
    private String title;
    /**
     * Reached through two accessor pairs, getmType/setmType and getMType/setMType, which read and
     * write this one field.
     */
    private int mType;         //消息资源类型

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Declared after its accessors; parceled third, between title and mType.
     */
    private int messageId;     //消息id


    /**
     * Read order text, title, messageId, mType must match writeToParcel exactly, or later values
     * get misread.
     */
    protected PushNoticeBean(Parcel in) {
        text = in.readString();
        title = in.readString();
        messageId = in.readInt();
        mType = in.readInt();
    }

    public static final Creator<PushNoticeBean> CREATOR = new Creator<PushNoticeBean>() {
        @Override
        public PushNoticeBean createFromParcel(Parcel in) {
            return new PushNoticeBean(in);
        }

        @Override
        public PushNoticeBean[] newArray(int size) {
            return new PushNoticeBean[size];
        }
    };

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same field as getmType, so both getters always return the same value.
     */
    public int getMType() {
        return mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }


    @Override
    public int describeContents() {
        // 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(title);
        dest.writeInt(messageId);
        dest.writeInt(mType);
    }
}

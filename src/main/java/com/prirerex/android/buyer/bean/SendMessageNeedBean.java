/*
 * Holds a threadId, a to value, a subject and a declined flag, and moves them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the four fields in
 * one shared order.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SendMessageNeedBean implements Parcelable {
    private String threadId;
    private String to;
    private String subject;
    /**
     * Parceled as one byte: true becomes 1 and false becomes 0. On reading, any nonzero byte gives
     * true.
     */
    private boolean isDeclined;

    public String getSubject() {
        return subject;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getTo() {
        return to;
    }

    public boolean isDeclined() {
        return isDeclined;
    }

    public void setDeclined(boolean declined) {
        isDeclined = declined;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (threadId, to, subject, then the flag byte) must match the reads below. Two
     * Strings swapped on one side would exchange values without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.threadId);
        dest.writeString(this.to);
        dest.writeString(this.subject);
        dest.writeByte(this.isDeclined ? (byte) 1 : (byte) 0);
    }

    public SendMessageNeedBean() {
    }

    protected SendMessageNeedBean(Parcel in) {
        this.threadId = in.readString();
        this.to = in.readString();
        this.subject = in.readString();
        this.isDeclined = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SendMessageNeedBean> CREATOR = new Parcelable.Creator<SendMessageNeedBean>() {
        @Override
        public SendMessageNeedBean createFromParcel(Parcel source) {
            return new SendMessageNeedBean(source);
        }

        @Override
        public SendMessageNeedBean[] newArray(int size) {
            return new SendMessageNeedBean[size];
        }
    };
}

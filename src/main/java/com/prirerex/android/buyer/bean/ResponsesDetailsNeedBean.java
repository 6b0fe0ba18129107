package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the inquiry answer screen needs: the request, the thread, its title and the supplier name.
 */
public class ResponsesDetailsNeedBean implements Parcelable {

    private String requestId;
    private String threadId;
    private String title;
    private String name;

    public ResponsesDetailsNeedBean() {
    }

    protected ResponsesDetailsNeedBean(Parcel in) {
        requestId = in.readString();
        threadId = in.readString();
        title = in.readString();
        name = in.readString();
    }

    public static final Creator<ResponsesDetailsNeedBean> CREATOR = new Creator<ResponsesDetailsNeedBean>() {
        @Override
        public ResponsesDetailsNeedBean createFromParcel(Parcel in) {
            return new ResponsesDetailsNeedBean(in);
        }

        @Override
        public ResponsesDetailsNeedBean[] newArray(int size) {
            return new ResponsesDetailsNeedBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(threadId);
        dest.writeString(title);
        dest.writeString(name);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

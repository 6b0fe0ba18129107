/*
 * Describes one quotation attachment (ID, MIME type, name, download URL and thumbnail, all
 * strings) and makes it Parcelable. The protected Parcel constructor reads the five strings in the
 * same order writeToParcel writes them, and CREATOR calls that constructor when the framework
 * rebuilds an instance.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentsBean implements Parcelable {

    private String quotationAttachmentId;
    private String mimeType;
    private String name;
    private String downloadUrl;
    private String thumbnail;

    public AttachmentsBean(){
    }
    /**
     * Protected, so code outside this package and its subclasses rebuilds instances through
     * CREATOR. Its reads must track writeToParcel field for field.
     */
    protected AttachmentsBean(Parcel in) {
        this.quotationAttachmentId = in.readString();
        this.mimeType = in.readString();
        this.name = in.readString();
        this.downloadUrl = in.readString();
        this.thumbnail = in.readString();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getQuotationAttachmentId() {
        return quotationAttachmentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuotationAttachmentId(String quotationAttachmentId) {
        this.quotationAttachmentId = quotationAttachmentId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttachmentsBean> CREATOR = new Creator<AttachmentsBean>() {
        @Override
        public AttachmentsBean createFromParcel(Parcel in) {
            return new AttachmentsBean(in);
        }

        @Override
        public AttachmentsBean[] newArray(int size) {
            return new AttachmentsBean[size];
        }
    };

    /**
     * Writes only strings, so null fields are allowed and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quotationAttachmentId);
        dest.writeString(this.mimeType);
        dest.writeString(this.name);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.thumbnail);
    }
}

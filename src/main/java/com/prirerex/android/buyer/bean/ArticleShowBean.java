/*
 * Carries one article row (title, date, URL, article ID and two flags) and implements Parcelable
 * so it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR ties the constructor to the framework.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleShowBean implements Parcelable {

    private String title;
    /**
     * A long, unlike the string dates in the other article beans.
     */
    private long date;
    private String url;
    private boolean isNew;
    private String articleId;
    private boolean isClicked;

    public ArticleShowBean() {
    }

    public String getArticleId() {
        return articleId;
    }

    public long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeLong(this.date);
        dest.writeString(this.url);
        // Booleans travel as one byte, 1 or 0, and the constructor reads any non-zero byte back as
        // true. So isNew set to true is written as 1 and read back as true.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.articleId);
        dest.writeByte(this.isClicked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order writeToParcel writes. Swapping the title and url reads would give
     * each the other's value, and mixing up a long read with a string read would misalign every
     * later field.
     */
    public ArticleShowBean(Parcel in) {
        this.title = in.readString();
        this.date = in.readLong();
        this.url = in.readString();
        this.isNew = in.readByte() != 0;
        this.articleId = in.readString();
        this.isClicked = in.readByte() != 0;
    }

    public static final Creator<ArticleShowBean> CREATOR = new Creator<ArticleShowBean>() {
        @Override
        public ArticleShowBean createFromParcel(Parcel source) {
            return new ArticleShowBean(source);
        }

        @Override
        public ArticleShowBean[] newArray(int size) {
            return new ArticleShowBean[size];
        }
    };
}

/*
 * LitePal row for one cached article, scoped by urlCookie and searchTradeshowId, that can also
 * pass between Android components as a Parcelable. The Parcel constructor reads fields back in
 * exactly the order writeToParcel writes them: ten strings, then the createDate long.
 */
package com.prirerex.android.buyer.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class ArticleBean extends DataSupport implements Parcelable {
    /**
     * Session key: each query in ArticleOperationUtil filters on it, so those queries never return
     * rows saved under another session.
     */
    private String urlCookie;

    /**
     * The id the caller fetched the list under; it is stored separately from tradeshowId, which is
     * copied from each article's own data.
     */
    private String searchTradeshowId;

    private String articleId;

    private String title;

    private String content;

    private String tradeshowId;

    private String image;

    private String company;

    private String boothno;

    /**
     * Kept as the string received; nothing in this class interprets it.
     */
    private String isCritical;

    /**
     * Milliseconds, compared against System.currentTimeMillis() in ArticleOperationUtil; 0 when
     * the incoming article had no date.
     */
    private long createDate;

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getSearchTradeshowId() {
        return searchTradeshowId;
    }

    public void setSearchTradeshowId(String searchTradeshowId) {
        this.searchTradeshowId = searchTradeshowId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTradeshowId() {
        return tradeshowId;
    }

    public void setTradeshowId(String tradeshowId) {
        this.tradeshowId = tradeshowId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBoothno() {
        return boothno;
    }

    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }

    public String getIsCritical() {
        return isCritical;
    }

    public void setIsCritical(String isCritical) {
        this.isCritical = isCritical;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.urlCookie);
        dest.writeString(this.searchTradeshowId);
        dest.writeString(this.articleId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.tradeshowId);
        dest.writeString(this.image);
        dest.writeString(this.company);
        dest.writeString(this.boothno);
        dest.writeString(this.isCritical);
        dest.writeLong(this.createDate);
    }

    /**
     * No-argument constructor, used by storeNewArticleList to build rows; the Parcel constructor
     * below is only for unparceling.
     */
    public ArticleBean() {
    }

    protected ArticleBean(Parcel in) {
        this.urlCookie = in.readString();
        this.searchTradeshowId = in.readString();
        this.articleId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.tradeshowId = in.readString();
        this.image = in.readString();
        this.company = in.readString();
        this.boothno = in.readString();
        this.isCritical = in.readString();
        this.createDate = in.readLong();
    }

    /**
     * Parcelable requires this so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ArticleBean> CREATOR = new Creator<ArticleBean>() {
        @Override
        public ArticleBean createFromParcel(Parcel source) {
            return new ArticleBean(source);
        }

        @Override
        public ArticleBean[] newArray(int size) {
            return new ArticleBean[size];
        }
    };
}

/*
 * Represents one request item, saved through LitePal's DataSupport base. It is Serializable so it
 * can be serialized inside QuotationBean. Equality and hashing are based on requestId only.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class RfqItemBean extends DataSupport implements Serializable {
    private String expiredTime;
    private boolean hasAttachments;
    /**
     * The numeric id is separate from requestId and plays no part in equals or hashCode. Two items
     * with different ids but the same requestId therefore count as equal.
     */
    private int id;
    private int numberOfSupplierQuotation;
    private String publishTime;
    private String requestId;
    private String title;
    /**
     * Zero until set; nothing in this class changes it on its own.
     */
    private int unreadCount;
    private String urlCookie;

    /**
     * Compares only requestId through the getter, so list lookups and set membership treat items
     * with the same request as one, whatever their counts or titles.
     */
    @Override
    public boolean equals(Object obj) {
        return getRequestId().equals(((RfqItemBean) obj).getRequestId());
    }

    /**
     * Returns 0 for a null requestId and the string's hash otherwise, which keeps equal items
     * hashing alike.
     */
    @Override
    public int hashCode() {
        return getRequestId() == null ? 0 : getRequestId().hashCode();
    }

    public String getExpiredTime() {
        return this.expiredTime;
    }

    public int getId() {
        return this.id;
    }

    public int getNumberOfSupplierQuotation() {
        return this.numberOfSupplierQuotation;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public String getUrlCookie() {
        return this.urlCookie;
    }

    public boolean isHasAttachments() {
        return this.hasAttachments;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumberOfSupplierQuotation(int numberOfSupplierQuotation) {
        this.numberOfSupplierQuotation = numberOfSupplierQuotation;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}

/*
 * Represents one inquiry item, saved through LitePal's DataSupport base, whose identity for
 * equality and hashing is its requestId alone. Counts and flags are plain fields the caller sets,
 * and none is derived from another.
 */
package com.prirerex.android.buyer.bean;

import org.litepal.crud.DataSupport;

public class RfiItemBean extends DataSupport {
    private boolean hasAttachments;
    private String lastUpdateTime;
    /**
     * numberOfSupplierReplies and numberOfThreads are separate counts, and neither is computed
     * from the other.
     */
    private int numberOfSupplierReplies;
    private int numberOfThreads;
    private String publishTime;
    private String requestId;
    private String title;
    /**
     * Zero until setUnreadCount runs; nothing in this class increments or clears it.
     */
    private int unreadCount;
    private String urlCookie;

    /**
     * Compares only requestId and ignores title, counts and times, so collections treat two copies
     * of the same request with different counts as one element.
     */
    @Override
    public boolean equals(Object obj) {
        return getRequestId().equals(((RfiItemBean) obj).getRequestId());
    }

    /**
     * Returns 0 for a null requestId and the string's hash otherwise. Objects that equals treats
     * as equal share an id and so always hash alike, as HashSet and HashMap need.
     */
    @Override
    public int hashCode() {
        return this.requestId == null ? 0 : this.requestId.hashCode();
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public int getNumberOfSupplierReplies() {
        return this.numberOfSupplierReplies;
    }

    public int getNumberOfThreads() {
        return this.numberOfThreads;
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

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNumberOfSupplierReplies(int numberOfSupplierReplies) {
        this.numberOfSupplierReplies = numberOfSupplierReplies;
    }

    public void setNumberOfThreads(int numberOfThreads) {
        this.numberOfThreads = numberOfThreads;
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

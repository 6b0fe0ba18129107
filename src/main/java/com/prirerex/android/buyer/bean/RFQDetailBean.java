/*
 * Groups the details of one request with its list of quotations in a plain holder that is not
 * persisted. Getters return stored values as they are and setters replace them, with no checks
 * across fields.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class RFQDetailBean {
    /**
     * attachments is a string kept apart from the hasAttachments flag, and nothing here keeps the
     * two consistent.
     */
    private String attachments;
    private String description;
    private String expiredTime;
    private boolean hasAttachments;
    private String keyword;
    private String lastUpdateTime;
    /**
     * This count is stored on its own and is not derived from the quotations list. A caller that
     * edits the list must set it as well. It is 0 until set.
     */
    private int numberOfSupplierQuotation;
    private String publishTime;
    /**
     * Null until setQuotations runs; the list is stored by reference, not copied.
     */
    private List<QuotationBean> quotations;
    private String requestId;
    private String rfiCreateTime;
    private String title;
    private String urlOrigin;

    public String getAttachments() {
        return this.attachments;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExpiredTime() {
        return this.expiredTime;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public int getNumberOfSupplierQuotation() {
        return this.numberOfSupplierQuotation;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's contents.
     */
    public List<QuotationBean> getQuotations() {
        return this.quotations;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getRfiCreateTime() {
        return this.rfiCreateTime;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrlOrigin() {
        return this.urlOrigin;
    }

    public boolean isHasAttachments() {
        return this.hasAttachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNumberOfSupplierQuotation(int numberOfSupplierQuotation) {
        this.numberOfSupplierQuotation = numberOfSupplierQuotation;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list are visible
     * here.
     */
    public void setQuotations(List<QuotationBean> quotations) {
        this.quotations = quotations;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRfiCreateTime(String rfiCreateTime) {
        this.rfiCreateTime = rfiCreateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlOrigin(String urlOrigin) {
        this.urlOrigin = urlOrigin;
    }
}

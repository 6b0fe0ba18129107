/*
 * Carries one quotation's data as plain fields. Extending LitePal's DataSupport lets it be saved
 * through that library, and Serializable lets it go through Java serialization. The nested
 * RfqItemBean ties a quotation to one request item. Every accessor only reads or writes its own
 * field, with no checks.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class QuotationBean extends DataSupport implements Serializable {
    /**
     * This date and lastUpdateDate are kept as raw strings, and nothing in this class parses or
     * orders them.
     */
    private String creationDate;
    private String declineOtherReason;
    /**
     * declineReason and declineOtherReason are stored separately from the declined flag, so
     * setting one never changes the others.
     */
    private String declineReason;
    /**
     * The boolean flags start false on a new instance, and this class changes them only in their
     * own setters.
     */
    private boolean declined;
    private String firstName;
    private boolean hasAttachments;
    private boolean hasRead;
    private String imageUrl;
    private String lastName;
    private String lastUpdateDate;
    private String quotationId;
    private boolean replied;
    /**
     * Serializing a quotation also serializes this nested item, which requires RfqItemBean to stay
     * Serializable; a null value is allowed and is written as null.
     */
    private RfqItemBean rfqItemBean;
    private boolean supplierReplied;
    private String threadId;
    /**
     * The price is a string, so no numeric rounding or currency handling happens here.
     */
    private String unitPrice;

    public String getCreationDate() {
        return this.creationDate;
    }

    public String getDeclineOtherReason() {
        return this.declineOtherReason;
    }

    public String getDeclineReason() {
        return this.declineReason;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public String getQuotationId() {
        return this.quotationId;
    }

    /**
     * Returns the held reference itself, so changes made through it show up in this quotation.
     */
    public RfqItemBean getRfqItemBean() {
        return this.rfqItemBean;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public String getUnitPrice() {
        return this.unitPrice;
    }

    public boolean isDeclined() {
        return this.declined;
    }

    public boolean isHasAttachments() {
        return this.hasAttachments;
    }

    public boolean isHasRead() {
        return this.hasRead;
    }

    public boolean isReplied() {
        return this.replied;
    }

    public boolean isSupplierReplied() {
        return this.supplierReplied;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDeclineOtherReason(String declineOtherReason) {
        this.declineOtherReason = declineOtherReason;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public void setDeclined(boolean declined) {
        this.declined = declined;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setRfqItemBean(RfqItemBean rfqItemBean) {
        this.rfqItemBean = rfqItemBean;
    }

    public void setSupplierReplied(boolean supplierReplied) {
        this.supplierReplied = supplierReplied;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}

/*
 * Holds one message thread entry as plain fields: its thread id, dates, read and attachment flags,
 * and the sender object. There is no persistence and no checking.
 */
package com.prirerex.android.buyer.bean;

public class RfiMessageItemBean {
    private String creationDate;
    private boolean hasAttachments;
    /**
     * Starts false and changes only through setHasRead.
     */
    private boolean hasRead;
    private String lastUpdateDate;
    /**
     * Null until setSender runs. The object is held by reference, so changes made to it elsewhere
     * show up here.
     */
    private RfiMessageSender sender;
    private String threadId;

    public String getCreationDate() {
        return this.creationDate;
    }

    public String getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public RfiMessageSender getSender() {
        return this.sender;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public boolean isHasAttachments() {
        return this.hasAttachments;
    }

    public boolean isHasRead() {
        return this.hasRead;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into sender.
     */
    public void setSender(RfiMessageSender rfiMessageSender) {
        this.sender = rfiMessageSender;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }
}

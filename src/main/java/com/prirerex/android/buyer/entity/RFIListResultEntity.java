/*
 * Models one page of a request list result: page totals plus a list of RFIListEntity items, each
 * carrying its thread list, reply and thread counts, read and reply flags, and an optional
 * RFIMsgResultEntity. Both the outer and the nested class implement Serializable, so for the graph
 * to serialize, every object they reference, including the thread list elements and the message
 * result, must be serializable as well. The toString methods give a readable dump, with the outer
 * one printing each item through the inner one.
 */
package com.prirerex.android.buyer.entity;

import java.io.Serializable;
import java.util.List;

public class RFIListResultEntity implements Serializable {

    private int totalCount;
    private int totalPages;
    /**
     * Not initialised here, so it is null until setRfiList runs, and toString then prints "null"
     * for it.
     */
    private List<RFIListEntity> rfiList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<RFIListEntity> getRfiList() {
        return rfiList;
    }

    public void setRfiList(List<RFIListEntity> rfiList) {
        this.rfiList = rfiList;
    }

    /**
     * The concatenation calls toString on rfiList, so each element appears inline in its
     * RFIListEntity.toString form.
     */
    @Override
    public String toString() {
        return "RFIListResultEntity{" +
                "totalCount=" + totalCount +
                ", totalPages=" + totalPages +
                ", rfiList=" + rfiList +
                '}';
    }

    /**
     * Static nested, so it can be created and deserialized without an outer RFIListResultEntity
     * instance.
     */
    public static class RFIListEntity implements Serializable {

        private String requestId;
        private boolean hasAttachments;
        private int unreadCount;
        private String publishTime;
        private String lastUpdateTime;
        private String title;
        private int numberOfSupplierReplies;
        /**
         * Holds RFIThreadListEntity objects; since this class is Serializable, those objects must
         * be serializable too for writing to succeed.
         */
        private List<RFIThreadListEntity> supplierRFIThreadList;
        private int numberOfThreads;
        private String latestThreadId;
        private boolean replied;
        /**
         * Held as a nested object, so serializing this entity also serializes the whole message
         * result, including its RFIMsgEntity payload.
         */
        private RFIMsgResultEntity msgResultEntity;
        /**
         * A separate flag from unreadCount; no code here updates one when the other changes.
         */
        private boolean readed;

        /**
         * Starts false in every newly constructed object and is changed only through
         * setShowedMore.
         */
        private boolean showedMore = false;

        public boolean isReaded() {
            return readed;
        }

        public void setReaded(boolean readed) {
            this.readed = readed;
        }

        public boolean isShowedMore() {
            return showedMore;
        }

        public void setShowedMore(boolean showedMore) {
            this.showedMore = showedMore;
        }

        public List<RFIThreadListEntity> getSupplierRFIThreadList() {
            return supplierRFIThreadList;
        }

        public void setSupplierRFIThreadList(List<RFIThreadListEntity> supplierRFIThreadList) {
            this.supplierRFIThreadList = supplierRFIThreadList;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public boolean isHasAttachments() {
            return hasAttachments;
        }

        public void setHasAttachments(boolean hasAttachments) {
            this.hasAttachments = hasAttachments;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNumberOfSupplierReplies() {
            return numberOfSupplierReplies;
        }

        public void setNumberOfSupplierReplies(int numberOfSupplierReplies) {
            this.numberOfSupplierReplies = numberOfSupplierReplies;
        }

        public int getNumberOfThreads() {
            return numberOfThreads;
        }

        public void setNumberOfThreads(int numberOfThreads) {
            this.numberOfThreads = numberOfThreads;
        }

        public String getLatestThreadId() {
            return latestThreadId;
        }

        public void setLatestThreadId(String latestThreadId) {
            this.latestThreadId = latestThreadId;
        }

        public RFIMsgResultEntity getMsgResultEntity() {
            return msgResultEntity;
        }

        public void setMsgResultEntity(RFIMsgResultEntity msgResultEntity) {
            this.msgResultEntity = msgResultEntity;
        }

        public boolean isReplied() {
            return replied;
        }

        public void setReplied(boolean replied) {
            this.replied = replied;
        }

        /**
         * Omits supplierRFIThreadList, replied, msgResultEntity, readed and showedMore; string
         * values are wrapped in single quotes, so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "RFIListEntity{" +
                    "requestId='" + requestId + '\'' +
                    ", hasAttachments=" + hasAttachments +
                    ", unreadCount=" + unreadCount +
                    ", publishTime='" + publishTime + '\'' +
                    ", lastUpdateTime='" + lastUpdateTime + '\'' +
                    ", title='" + title + '\'' +
                    ", numberOfSupplierReplies=" + numberOfSupplierReplies +
                    ", numberOfThreads=" + numberOfThreads +
                    ", latestThreadId='" + latestThreadId + '\'' +
                    '}';
        }
    }
}

/*
 * Models one request for quotation and the quotations that came back for it. The nested
 * QuotationEntity orders itself by lastUpdateDate parsed as a number, so sorting a list of them
 * brings the latest update to index 0. getType is computed again from the current quotations list
 * on every call. The request-level fields are kept only through getters and setters, while
 * quotations and title are public and can also be changed directly.
 */
package com.prirerex.android.buyer.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RFQEntity {

    /**
     * Public even though it has a getter and setter, so callers can bypass them.
     */
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public enum RFQType {
        Single,
        Multiple
    }

    private RFQType type = RFQType.Single;

    /**
     * Static and Serializable on its own, unlike the outer RFQEntity, which does not implement
     * Serializable.
     */
    public static class QuotationEntity implements Comparable<QuotationEntity>, Serializable {

        private String quotationId;
        private String firstName;
        private String lastName;
        private String productName;
        private String unitPrice;
        private String priceRange;
        private String lastUpdateDate;
        private boolean hasAttachments;
        private boolean hasRead;
        private String description;
        private String threadId;
        /**
         * Boxed Boolean, so it is null until set; unboxing getReplied() into a boolean while it is
         * still null throws NullPointerException.
         */
        private Boolean replied;
        /**
         * Also a boxed Boolean that stays null until setSelect is called, with the same unboxing
         * risk through getSelect.
         */
        private Boolean isSelect;
        private String currencyUnit;
        private String productImgUrl;

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }


        public Boolean getReplied() {
            return replied;
        }

        public void setReplied(Boolean replied) {
            this.replied = replied;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }
        public String getQuotationId() {
            return quotationId;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public boolean isHasAttachments() {
            return hasAttachments;
        }

        public void setHasAttachments(boolean hasAttachments) {
            this.hasAttachments = hasAttachments;
        }

        public boolean isHasRead() {
            return hasRead;
        }

        public void setHasRead(boolean hasRead) {
            this.hasRead = hasRead;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThreadId() {
            return threadId;
        }

        public void setThreadId(String threadId) {
            this.threadId = threadId;
        }


        // Newest first; unparsable dates compare as equal
        @Override
        public int compareTo(QuotationEntity quotationEntity) {
            // Missing dates stay 0 and so end up after every positive timestamp. For example,
            // this=100 and other=200 gives Long.compare(200, 100) = 1, which places this one after
            // the other.
            long date = 0;
            long otherDate = 0;
            try {
                // TextUtils.isEmpty is true for both null and "", so missing dates skip parsing
                // instead of throwing.
                if (!TextUtils.isEmpty(lastUpdateDate)) {
                    date = Long.parseLong(lastUpdateDate);
                }
                if (!TextUtils.isEmpty(quotationEntity.lastUpdateDate)) {
                    otherDate = Long.parseLong(quotationEntity.lastUpdateDate);
                }
            } catch (Exception e) {
                // Whichever side fails to parse, even if the other side parsed, the result is 0.
                return 0;
            }
            // The arguments are swapped, the other date first, to get descending order;
            // Long.compare also avoids the overflow that subtracting two longs could cause.
            return Long.compare(otherDate, date);
        }
    }

    private String requestId;
    private boolean hasAttachments;
    private int unreadCount;
    private String publishTime;
    private String expiredTime;
    private String lastUpdateTime;
    private int numberOfSupplierReplies;
    private int numberOfThreads;
    private String latestThreadId;
    private String description;

    /**
     * Starts as an empty list but can be replaced with null through setQuotations; getType treats
     * null the same as empty.
     */
    public List<QuotationEntity> quotations = new ArrayList<>();

    /**
     * Starts false and is changed only through setShowedMore.
     */
    private boolean showedMore = false;

    public boolean isShowedMore() {
        return showedMore;
    }

    public void setShowedMore(boolean showedMore) {
        this.showedMore = showedMore;
    }

    public List<QuotationEntity> getQuotations() {
        return quotations;
    }

    public void setQuotations(List<QuotationEntity> quotations) {
        this.quotations = quotations;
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

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Derived from the number of quotations rather than the stored type
    public RFQType getType() {
        // Worked cases: a null or empty list gives Single, one quotation gives Single, and two or
        // more give Multiple. Because it is evaluated on each call, adding a second quotation to
        // the list switches the answer to Multiple.
        if (CollectionUtils.isEmpty(quotations)) {
            return RFQType.Single;
        } else if (quotations.size() == 1) {
            return RFQType.Single;
        } else {
            return RFQType.Multiple;
        }
    }

    public void setType(RFQType type) {
        this.type = type;
    }
}

/*
 * Holds a received quote push as a title, a description and an ExtrasBean. The extras add a first
 * name, a last name and a quotation id to the notify type, request id and thread id, all as
 * strings with no validation. It has the same layout as JPushReceiveMessageBean, but the two are
 * unrelated types, so one cannot be passed where the other is expected.
 */
package com.prirerex.android.buyer.bean;

public class JPushReceiveQuoteBean {

    private String description;
    /**
     * Null until setExtras is called.
     */
    private ExtrasBean extras;
    private String title;

    public String getDescription() {
        return description;
    }

    public ExtrasBean getExtras() {
        return extras;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ExtrasBean {

        /**
         * firstName and lastName are stored separately and are never joined here.
         */
        private String firstName;
        private String lastName;
        private String notifyType;
        private String quotationId;
        private String requestId;
        private String threadId;
        /**
         * A second title, separate from the outer one; setting either leaves the other unchanged,
         * so the two can differ.
         */
        private String title;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public String getQuotationId() {
            return quotationId;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getThreadId() {
            return threadId;
        }

        public String getTitle() {
            return title;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setThreadId(String threadId) {
            this.threadId = threadId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Holds a received push message as a title, a description and an ExtrasBean of four string fields:
 * message id, notify type, request id and thread id. Both classes are plain mutable beans with no
 * checks. The nested class is static, so an ExtrasBean can be built without an outer instance.
 */
package com.prirerex.android.buyer.bean;

public class JPushReceiveMessageBean {

    private String description;
    /**
     * Null until setExtras is called, so reading its ids needs a null check first.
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

        private String messageId;
        /**
         * A String, so callers compare its text; no set of allowed values is enforced here.
         */
        private String notifyType;
        private String requestId;
        private String threadId;

        public String getMessageId() {
            return messageId;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getThreadId() {
            return threadId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setThreadId(String threadId) {
            this.threadId = threadId;
        }
    }
}

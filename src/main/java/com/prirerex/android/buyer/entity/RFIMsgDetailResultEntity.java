package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.bean.AttachmentsBean;

import java.util.List;

/**
 * Answer of the RFI message detail call: code "0" is success, data the message.
 */
public class RFIMsgDetailResultEntity {
    public String code;
    public String msg;
    public RFIMsgDetailEntity data;

    /**
     * Full text of one RFI message, with its attachments and sender.
     */
    public static class RFIMsgDetailEntity {
        private String messageId;
        private String content;
        private long creationTimestamp;
        private List<AttachmentsBean> attachments;
        private SenderBean sender;

        public String getMessageId() {
            return messageId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreationTimestamp() {
            return creationTimestamp;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public SenderBean getSender() {
            return sender;
        }
    }

    public static class SenderBean {
        private String firstName;
        private String lastName;
        private String companyName;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}

package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.bean.AttachmentsBean;

import java.util.List;

/**
 * One message of an RFQ thread.
 */
public class RFQMessagesListResp {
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

    public static class SenderBean {
        private String firstName;
        private String lastName;
        private String companyName;
        private String userType;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getUserType() {
            return userType;
        }
    }
}

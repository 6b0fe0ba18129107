package com.prirerex.android.buyer.entity;

import java.io.Serializable;

/**
 * One supplier thread of an RFI. msgResultEntity is not in the answer: the list screen loads each
 * thread's last message and sets it here.
 */
public class RFIThreadListEntity implements Serializable {
    private String threadId;
    private boolean hasRead;
    private boolean replied;
    private boolean hasAttachments;
    private String lastUpdateDate;
    private SenderBean sender;
    private RFIMsgResultEntity msgResultEntity;

    public String getThreadId() {
        return threadId;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public SenderBean getSender() {
        return sender;
    }

    public RFIMsgResultEntity getMsgResultEntity() {
        return msgResultEntity;
    }

    public void setMsgResultEntity(RFIMsgResultEntity msgResultEntity) {
        this.msgResultEntity = msgResultEntity;
    }

    public static class SenderBean implements Serializable {
        private String firstName;
        private String lastName;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}

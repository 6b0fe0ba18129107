package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.bean.AttachmentsBean;

import java.util.List;

/**
 * One earlier message of an RFQ/RFI thread as the reply list shows it: sender, date and time
 * texts, the HTML content and its attachments.
 */
public class RfqRfiReplyEntity {
    private String content;
    private String date;
    private String time;
    private String sendName;
    private String sendCompanyName;
    private List<AttachmentsBean> attachments;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendCompanyName() {
        return sendCompanyName;
    }

    public void setSendCompanyName(String sendCompanyName) {
        this.sendCompanyName = sendCompanyName;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }
}

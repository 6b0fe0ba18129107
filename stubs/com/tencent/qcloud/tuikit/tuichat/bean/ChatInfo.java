// Stand-in for Tencent TUIKit: TUIChat's ChatInfo (the chat a chat screen shows), with the fields the
// app's chat screen reads and sets.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private String chatName;
    private int type = TYPE_C2C;
    private String faceUrl;
    private String companyName;
    private String draftText;
    private boolean online;
    private boolean showVideoCall;
    private String fromType;
    private String fromTypeId;
    private String ppCardJsonMsg;
    private String rfiCardJsonMsg;
    private String rfqCardJsonMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean getShowVideoCall() {
        return showVideoCall;
    }

    public void setShowVideoCall(boolean showVideoCall) {
        this.showVideoCall = showVideoCall;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getFromTypeId() {
        return fromTypeId;
    }

    public void setFromTypeId(String fromTypeId) {
        this.fromTypeId = fromTypeId;
    }

    public String getPpCardJsonMsg() {
        return ppCardJsonMsg;
    }

    public void setPpCardJsonMsg(String ppCardJsonMsg) {
        this.ppCardJsonMsg = ppCardJsonMsg;
    }

    public String getRfiCardJsonMsg() {
        return rfiCardJsonMsg;
    }

    public void setRfiCardJsonMsg(String rfiCardJsonMsg) {
        this.rfiCardJsonMsg = rfiCardJsonMsg;
    }

    public String getRfqCardJsonMsg() {
        return rfqCardJsonMsg;
    }

    public void setRfqCardJsonMsg(String rfqCardJsonMsg) {
        this.rfqCardJsonMsg = rfqCardJsonMsg;
    }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", chatName=" + chatName + ", type=" + type + "}";
    }
}

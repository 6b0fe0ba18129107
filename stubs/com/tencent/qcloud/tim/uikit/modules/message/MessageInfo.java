// Stand-in for Tencent TUIKit (tim.uikit generation): MessageInfo, one message of the older chat
// layout: the IM message with its element in the older API's form and its send status.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    /** A card shown in the chat that was not sent (only kept on screen). */
    public static final int MSG_STATUS_LOCAL_ONLY = -1;
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private TIMElem element;
    private V2TIMMessage timMessage;
    private int status = MSG_STATUS_NORMAL;
    private boolean sendPPCard;
    private boolean self = true;
    private long msgTime = System.currentTimeMillis() / 1000;
    private String translation;

    public TIMElem getElement() {
        return element;
    }

    public void setElement(TIMElem element) {
        this.element = element;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSendPPCard() {
        return sendPPCard;
    }

    public void setSendPPCard(boolean sendPPCard) {
        this.sendPPCard = sendPPCard;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}

// Stand-in for Tencent IM SDK: V2TIMConversation, a conversation kept in the local (in-memory) store.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private String showName;
    private String faceUrl;
    private int unreadCount;
    private V2TIMMessage lastMessage;
    private String draftText;
    private long draftTimestamp;

    V2TIMConversation(int type, String userID) {
        this.type = type;
        this.userID = userID;
        this.conversationID = (type == V2TIM_C2C ? "c2c_" : "group_") + userID;
        this.showName = userID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? userID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? userID : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    long getOrderKey() {
        return lastMessage == null ? 0 : lastMessage.getTimestamp();
    }

    @Override
    public String toString() {
        return "V2TIMConversation{" + conversationID + ", unread=" + unreadCount + "}";
    }
}

// Stand-in for Tencent IM SDK: V2TIMMessageManager. Messages are created and kept in memory; a signed-in
// user's sent message is kept as sent (the conversation's last message) and the send answers success;
// no IM server is reachable, so no message ever arrives from other users.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !LocalIMStore.msgListeners.contains(listener)) {
            LocalIMStore.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LocalIMStore.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        message.setTextElem(elem);
        return own(message);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        message.setCustomElem(elem);
        return own(message);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        V2TIMImageElem elem = new V2TIMImageElem();
        elem.setPath(imagePath);
        message.setImageElem(elem);
        return own(message);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage message = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE);
        V2TIMFileElem elem = new V2TIMFileElem();
        File file = filePath == null ? null : new File(filePath);
        elem.set(filePath, fileName, file != null && file.exists() ? (int) file.length() : 0);
        message.setFileElem(elem);
        return own(message);
    }

    private V2TIMMessage own(V2TIMMessage message) {
        message.setSelf(true);
        message.setSender(LocalIMStore.loginUser);
        return message;
    }

    /**
     * Sends a one-to-one message. The message is kept in the receiver's conversation with the sent
     * status and the callback answers with it.
     */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        if (!LocalIMStore.isLoggedIn()) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        if (receiver == null || receiver.isEmpty()) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            LocalIMStore.fail(callback, LocalIMStore.ERR_INVALID_PARAMETERS, "receiver is empty");
            return;
        }
        message.setUserID(receiver);
        message.setSender(LocalIMStore.loginUser);
        message.setTimestamp(System.currentTimeMillis() / 1000);
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        LocalIMStore.keepSentMessage(message, receiver);
        LocalIMStore.ok(callback, message);
    }

    /** Messages kept for a one-to-one conversation, newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!LocalIMStore.isLoggedIn()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        LocalIMStore.ok(callback, LocalIMStore.history(userID, count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (!LocalIMStore.isLoggedIn()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        LocalIMStore.markRead(userID);
        LocalIMStore.ok(callback);
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        LocalIMStore.deleteMessage(message);
        LocalIMStore.ok(callback);
    }

    /** Revoking needs the IM server, which is not reachable. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        LocalIMStore.fail(callback, LocalIMStore.ERR_NET_DISCONNECT, LocalIMStore.DESC_NET_DISCONNECT);
    }
}

// Stand-in for Tencent IM SDK: V2TIMManager. No IM server is reachable here: login opens a local
// session (as the SDK does offline), conversations and messages are kept in memory, and calls that
// need the server (profiles, relationship chain, delivery) answer with a network error.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    /** Opens a local session for userID; the signature cannot be checked without the server. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        LocalIMStore.loginUser = userID;
        LocalIMStore.loginStatus = V2TIM_STATUS_LOGINED;
        LocalIMStore.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        LocalIMStore.loginUser = null;
        LocalIMStore.loginStatus = V2TIM_STATUS_LOGOUT;
        LocalIMStore.ok(callback);
    }

    public String getLoginUser() {
        return LocalIMStore.loginUser;
    }

    public int getLoginStatus() {
        return LocalIMStore.loginStatus;
    }

    /** Profiles live on the IM server, which is not reachable. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        LocalIMStore.fail(callback, LocalIMStore.ERR_NET_DISCONNECT, LocalIMStore.DESC_NET_DISCONNECT);
    }
}

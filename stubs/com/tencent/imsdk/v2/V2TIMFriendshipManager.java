// Stand-in for Tencent IM SDK: V2TIMFriendshipManager. The relationship chain lives on the IM server,
// which is not reachable here, so every call answers with a network error.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        LocalIMStore.fail(callback, LocalIMStore.ERR_NET_DISCONNECT, LocalIMStore.DESC_NET_DISCONNECT);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        LocalIMStore.fail(callback, LocalIMStore.ERR_NET_DISCONNECT, LocalIMStore.DESC_NET_DISCONNECT);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        LocalIMStore.fail(callback, LocalIMStore.ERR_NET_DISCONNECT, LocalIMStore.DESC_NET_DISCONNECT);
    }
}

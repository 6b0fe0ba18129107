// Stand-in for Tencent IM SDK: TIMFriendshipManager (older API). Friend data lives on the IM server,
// which is not reachable here, so changes answer with a network error.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifyFriend(String identifier, HashMap<String, Object> values, TIMCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callBack.onError(9508, "network disconnected, the IM server is not reachable"));
        }
    }
}

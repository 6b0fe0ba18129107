// Stand-in for Tencent IM SDK: friendship.TIMFriendGetResult (older API's answer for one friend).
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

public class TIMFriendGetResult {
    private final TIMFriend timFriend;

    public TIMFriendGetResult(V2TIMFriendInfo friendInfo) {
        this.timFriend = new TIMFriend(friendInfo.getUserID(), friendInfo.getFriendCustomInfo());
    }

    public TIMFriend getTimFriend() {
        return timFriend;
    }
}

// Stand-in for Tencent IM SDK: relationship.FriendInfoResult (the friend record inside V2TIMFriendInfoResult).
package com.tencent.imsdk.relationship;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

public class FriendInfoResult {
    private final V2TIMFriendInfo friendInfo;

    public FriendInfoResult(V2TIMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}

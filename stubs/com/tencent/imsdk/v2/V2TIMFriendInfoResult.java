// Stand-in for Tencent IM SDK: V2TIMFriendInfoResult (one answer of getFriendsInfo). The app reads the
// private fields friendInfoResult and timFriendGetResult by reflection, so both are kept here.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.friendship.TIMFriendGetResult;
import com.tencent.imsdk.relationship.FriendInfoResult;

public class V2TIMFriendInfoResult {
    public static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;

    private final FriendInfoResult friendInfoResult;
    private final TIMFriendGetResult timFriendGetResult;
    private final int resultCode;
    private final String resultInfo;
    private final int relation;

    V2TIMFriendInfoResult(V2TIMFriendInfo friendInfo, int resultCode, String resultInfo, int relation) {
        this.friendInfoResult = new FriendInfoResult(friendInfo);
        this.timFriendGetResult = new TIMFriendGetResult(friendInfo);
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
        this.relation = relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfoResult.getFriendInfo();
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public int getRelation() {
        return relation;
    }
}

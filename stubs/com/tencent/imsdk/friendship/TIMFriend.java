// Stand-in for Tencent IM SDK: friendship.TIMFriend (older API's friend record).
package com.tencent.imsdk.friendship;

import java.util.HashMap;
import java.util.Map;

public class TIMFriend {
    private final String identifier;
    private final Map<String, byte[]> customInfo;

    public TIMFriend(String identifier, Map<String, byte[]> customInfo) {
        this.identifier = identifier;
        this.customInfo = customInfo == null ? new HashMap<>() : customInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}

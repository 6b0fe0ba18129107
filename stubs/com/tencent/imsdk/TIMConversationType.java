// Stand-in for Tencent IM SDK: TIMConversationType (older API's conversation kinds).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid,
    C2C,
    Group,
    System
}

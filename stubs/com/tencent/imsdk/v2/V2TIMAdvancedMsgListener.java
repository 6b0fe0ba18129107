// Stand-in for Tencent IM SDK: V2TIMAdvancedMsgListener (incoming message events).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

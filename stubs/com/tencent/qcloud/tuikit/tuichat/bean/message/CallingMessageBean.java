// Stand-in for Tencent TUIKit: TUIChat's CallingMessageBean (a call record; callType 1 is audio, 2 is video).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class CallingMessageBean extends TUIMessageBean {
    private int callType;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(callType == 2 ? "[Video Call]" : "[Voice Call]");
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}

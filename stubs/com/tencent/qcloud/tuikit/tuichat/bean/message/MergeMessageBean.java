// Stand-in for Tencent TUIKit: TUIChat's MergeMessageBean (a forwarded chat history).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MergeMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[Chat History]");
    }
}

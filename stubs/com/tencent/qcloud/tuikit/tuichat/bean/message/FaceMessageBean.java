// Stand-in for Tencent TUIKit: TUIChat's FaceMessageBean (a sticker message).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class FaceMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[Sticker]");
    }
}

// Stand-in for Tencent TUIKit: TUIChat's ImageMessageBean (an image message).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getImageElem() != null) {
            dataPath = v2TIMMessage.getImageElem().getPath();
        }
        setExtra("[Image]");
    }

    public String getDataPath() {
        return dataPath;
    }
}

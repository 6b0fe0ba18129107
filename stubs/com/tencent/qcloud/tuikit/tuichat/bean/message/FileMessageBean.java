// Stand-in for Tencent TUIKit: TUIChat's FileMessageBean (a file message).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class FileMessageBean extends TUIMessageBean {
    private String dataPath;
    private String fileName;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getFileElem() != null) {
            dataPath = v2TIMMessage.getFileElem().getPath();
            fileName = v2TIMMessage.getFileElem().getFileName();
        }
        setExtra("[File]");
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getFileName() {
        return fileName;
    }
}

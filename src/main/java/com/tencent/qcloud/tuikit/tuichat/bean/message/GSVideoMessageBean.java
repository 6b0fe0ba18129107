package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.VideoMsgEntity;

/**
 * A video call record (customType "video"): the call event inside customDetail.
 */
public class GSVideoMessageBean extends TUIMessageBean {
    private VideoMsgEntity data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setMsgType(MessageInfo.IM_CUSTOM_TYPE_VADIO_CARD_);
        // The custom element carries {"customDetail": {...}, "customType": "..."}; a payload that does
        // not parse leaves the data null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            data = new Gson().fromJson(json, VideoMsgEntity.class);
        } catch (Exception e) {
            data = null;
        }
        setExtra("[Video Call]");
    }

    public VideoMsgEntity getVideoMessageBean() {
        return data;
    }
}

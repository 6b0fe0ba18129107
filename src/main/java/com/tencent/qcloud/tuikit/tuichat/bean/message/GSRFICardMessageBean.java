package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GSRFICardMsgEntity;

/**
 * An inquiry card message (customType "InquiryCard").
 */
public class GSRFICardMessageBean extends TUIMessageBean {
    private GSRFICardMsgEntity data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setMsgType(MessageInfo.IM_CUSTOM_TYPE_RFI_CARD_);
        // The custom element carries {"customDetail": {...}, "customType": "..."}; a payload that does
        // not parse leaves the data null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            data = new Gson().fromJson(json, GSRFICardMsgEntity.class);
        } catch (Exception e) {
            data = null;
        }
        setExtra(data != null && data.getCustomDetail() != null ? "[Inquiry] " + data.getCustomDetail().getRfiName() : "[Inquiry]");
    }

    public GSRFICardMsgEntity getGsrfiCardMsgEntity() {
        return data;
    }
}

package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GSRFQCardMsgEntity;

/**
 * A quotation card message (customType "QuoteCard").
 */
public class GSRFQCardMessageBean extends TUIMessageBean {
    private GSRFQCardMsgEntity data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setMsgType(MessageInfo.IM_CUSTOM_TYPE_RFQ_CARD_);
        // The custom element carries {"customDetail": {...}, "customType": "..."}; a payload that does
        // not parse leaves the data null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            data = new Gson().fromJson(json, GSRFQCardMsgEntity.class);
        } catch (Exception e) {
            data = null;
        }
        setExtra(data != null && data.getCustomDetail() != null ? "[Quotation] " + data.getCustomDetail().getRfqProductName() : "[Quotation]");
    }

    public GSRFQCardMsgEntity getGsrfqCardMsgEntity() {
        return data;
    }
}

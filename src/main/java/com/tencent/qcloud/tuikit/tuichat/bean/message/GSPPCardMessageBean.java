package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.MessageInfo;
import com.prirerex.android.buyer.ui.chat_new.entity.PPCardEntity;

/**
 * A product card message (customType "PPCard"): the card as the chat screen sent it.
 */
public class GSPPCardMessageBean extends TUIMessageBean {
    private PPCardEntity data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setMsgType(MessageInfo.IM_CUSTOM_TYPE_PP_CARD);
        // The custom element carries {"customDetail": {...}, "customType": "..."}; a payload that does
        // not parse leaves the data null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            data = new Gson().fromJson(json, PPCardEntity.class);
        } catch (Exception e) {
            data = null;
        }
        setExtra(data != null && data.getCustomDetail() != null ? "[Product] " + data.getCustomDetail().getProductName() : "[Product]");
    }

    public PPCardEntity getGSPPCardMessage() {
        return data;
    }
}

package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GSOrderCardMessage;

/**
 * An order card message (customType "OrderCard"): the order details inside customDetail.
 */
public class GSOrderCardMessageBean extends TUIMessageBean {
    private GSOrderCardMessage data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setMsgType(MessageInfo.IM_CUSTOM_TYPE_ORDER_CARD);
        // The custom element carries {"customDetail": {...}, "customType": "..."}; a payload that does
        // not parse leaves the data null.
        try {
            String json = new String(v2TIMMessage.getCustomElem().getData());
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            data = new Gson().fromJson(object.get("customDetail"), GSOrderCardMessage.class);
        } catch (Exception e) {
            data = null;
        }
        setExtra(data != null ? "[Order] " + data.getSubject() : "[Order]");
    }

    public GSOrderCardMessage getOrderCardMessage() {
        return data;
    }
}

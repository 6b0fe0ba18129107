// Stand-in for Tencent TUIKit: TUIChat's ChatMessageParser, turning an IM message into the kit's bean.
// Custom messages are told apart by the "customType" of their JSON payload.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSAudioMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSOrderCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFICardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFQCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSVideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageParser {
    private ChatMessageParser() {
    }

    /** Returns null for a null message and for custom payloads the chat does not show (e.g. tracking). */
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean;
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                bean = new SoundMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                bean = new FileMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                bean = new LocationMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                bean = new FaceMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_MERGER:
                bean = new MergeMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return parseCustomMessage(v2TIMMessage);
            default:
                return null;
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> list) {
        List<TUIMessageBean> beans = new ArrayList<>();
        if (list != null) {
            for (V2TIMMessage message : list) {
                TUIMessageBean bean = parseMessage(message);
                if (bean != null) {
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    private static TUIMessageBean parseCustomMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() == null || v2TIMMessage.getCustomElem().getData() == null) {
            return null;
        }
        String customType = null;
        String txt = null;
        try {
            JsonElement element = JsonParser.parseString(new String(v2TIMMessage.getCustomElem().getData()));
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("customType") && object.get("customType").isJsonPrimitive()) {
                    customType = object.get("customType").getAsString();
                }
                if (object.has("txt") && object.get("txt").isJsonPrimitive()) {
                    txt = object.get("txt").getAsString();
                }
            }
        } catch (Exception e) {
            return null;
        }
        TUIMessageBean bean;
        if ("PPCard".equals(customType)) {
            bean = new GSPPCardMessageBean();
        } else if ("OrderCard".equals(customType)) {
            bean = new GSOrderCardMessageBean();
        } else if ("InquiryCard".equals(customType)) {
            bean = new GSRFICardMessageBean();
        } else if ("QuoteCard".equals(customType)) {
            bean = new GSRFQCardMessageBean();
        } else if ("video".equals(customType)) {
            bean = new GSVideoMessageBean();
        } else if ("audio".equals(customType)) {
            bean = new GSAudioMessageBean();
        } else if (txt != null) {
            // A custom payload with a "txt" field is shown as its text.
            TextMessageBean textBean = new TextMessageBean();
            textBean.setCommonAttribute(v2TIMMessage);
            textBean.setText(txt);
            return textBean;
        } else {
            return null;
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }
}

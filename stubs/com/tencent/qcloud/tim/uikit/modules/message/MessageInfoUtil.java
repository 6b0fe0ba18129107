// Stand-in for Tencent TUIKit (tim.uikit generation): MessageInfoUtil, building MessageInfo objects
// from text, custom payloads and IM messages.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class MessageInfoUtil {
    private MessageInfoUtil() {
    }

    public static MessageInfo buildTextMessage(String text) {
        return fromV2TIMMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static MessageInfo buildCustomMessage(String data) {
        return fromV2TIMMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data == null ? new byte[0] : data.getBytes(), null, null));
    }

    /** The message with its element in the older API's form; null for kinds the older layout cannot show. */
    public static MessageInfo fromV2TIMMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setSelf(message.isSelf());
        info.setMsgTime(message.getTimestamp());
        switch (message.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_NORMAL);
                break;
        }
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: {
                TIMTextElem elem = new TIMTextElem();
                elem.setText(message.getTextElem().getText());
                info.setElement(elem);
                break;
            }
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: {
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(message.getCustomElem().getData());
                elem.setDesc(message.getCustomElem().getDescription());
                info.setElement(elem);
                break;
            }
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE: {
                TIMFileElem elem = new TIMFileElem();
                elem.setPath(message.getFileElem().getPath());
                elem.setFileName(message.getFileElem().getFileName());
                info.setElement(elem);
                break;
            }
            default:
                return null;
        }
        return info;
    }
}

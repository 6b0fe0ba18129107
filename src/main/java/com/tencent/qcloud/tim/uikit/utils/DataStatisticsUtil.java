package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

/**
 * Tells which chat messages are tracked as product card or order card sends: custom messages whose
 * JSON payload has customType "PPCard" or "OrderCard".
 */
public class DataStatisticsUtil {
    public static boolean isTrackPPCardMsg(MessageInfo messageInfo) {
        return "PPCard".equals(getCustomType(messageInfo));
    }

    public static boolean isTrackOrderCardMsg(MessageInfo messageInfo) {
        return "OrderCard".equals(getCustomType(messageInfo));
    }

    private static String getCustomType(MessageInfo messageInfo) {
        if (messageInfo == null || !(messageInfo.getElement() instanceof TIMCustomElem)) {
            return "";
        }
        byte[] data = ((TIMCustomElem) messageInfo.getElement()).getData();
        if (data == null) {
            return "";
        }
        try {
            return new JSONObject(new String(data)).optString("customType");
        } catch (Exception e) {
            return "";
        }
    }
}

// Stand-in for Tencent TUIKit: TUIChat's ChatMessageBuilder, creating outgoing messages through the IM SDK.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public final class ChatMessageBuilder {
    private ChatMessageBuilder() {
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data is the JSON payload, description and extension travel with it unchanged. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(data == null ? new byte[0] : data.getBytes(), description, extension);
        return ChatMessageParser.parseMessage(message);
    }

    public static TUIMessageBean buildImageMessage(Uri uri) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(pathOf(uri)));
    }

    public static TUIMessageBean buildFileMessage(Uri uri) {
        String path = pathOf(uri);
        return ChatMessageParser.parseMessage(
                V2TIMManager.getMessageManager().createFileMessage(path, FileUtil.getFileName(path)));
    }

    private static String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}

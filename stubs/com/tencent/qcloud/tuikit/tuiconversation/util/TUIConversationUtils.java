// Stand-in for Tencent TUIKit: TUIConversation's callback helpers.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public final class TUIConversationUtils {
    private TUIConversationUtils() {
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, int errCode, String desc) {
        if (callBack != null) {
            callBack.onError("TUIConversation", errCode, desc);
        }
    }
}

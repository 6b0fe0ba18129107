// Stand-in for Tencent TUIKit (tim.uikit generation): ToastUtil (toasts on the main thread).
package com.tencent.qcloud.tim.uikit.utils;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        com.tencent.qcloud.tuicore.util.ToastUtil.toastLongMessage(message);
    }

    public static void toastShortMessage(String message) {
        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(message);
    }
}

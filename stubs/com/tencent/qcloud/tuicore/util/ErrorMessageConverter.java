// Stand-in for Tencent TUIKit: TUICore's ErrorMessageConverter (readable text for an IM error).
package com.tencent.qcloud.tuicore.util;

public final class ErrorMessageConverter {
    private ErrorMessageConverter() {
    }

    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 9508:
                return "Network disconnected";
            case 6014:
                return "Not logged in";
            case 6017:
                return "Invalid parameters";
            default:
                return msg;
        }
    }
}

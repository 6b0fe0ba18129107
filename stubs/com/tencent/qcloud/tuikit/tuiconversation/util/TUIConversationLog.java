// Stand-in for Tencent TUIKit: TUIConversation's log helper (writes to Android's log).
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.util.Log;

public final class TUIConversationLog {
    private static final String PREFIX = "TUIConversation-";

    private TUIConversationLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(PREFIX + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}

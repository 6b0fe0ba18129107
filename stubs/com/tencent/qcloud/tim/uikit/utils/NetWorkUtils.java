// Stand-in for Tencent TUIKit (tim.uikit generation): NetWorkUtils. sIMSDKConnected tells whether the
// IM SDK is connected to its server; there is no reachable IM server here, so it stays false.
package com.tencent.qcloud.tim.uikit.utils;

public class NetWorkUtils {
    public static boolean sIMSDKConnected = false;
}

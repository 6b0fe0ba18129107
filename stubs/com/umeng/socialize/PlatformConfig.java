/*
 * Stand-in for Umeng share (com.umeng.socialize): platform keys. They are kept but no platform
 * SDK uses them here.
 */
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }
}

/*
 * Supplies request headers. Fixed device and app values are set once in the constructor, and the
 * two login cookies are read again on every getRequestHeaderMap call. The same map instance is
 * returned each time.
 */
package com.prirerex.android.buyer.api;

import com.prirerex.android.baselib.net.INetworkRequestInfo;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.loginlib.manage.UserProfilerManage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkRequestInfo implements INetworkRequestInfo {

    /**
     * ConcurrentHashMap accepts no null values, so the device token and both cookie values must be
     * non-null, or put throws.
     */
    Map<String, String> headerMap = new ConcurrentHashMap<>();

    public NetworkRequestInfo() {
        headerMap.put("os", "android");
        headerMap.put("versionName", "9.2.2(167202)");
        headerMap.put("appVersion", "9.2.2");
        headerMap.put("versionCode", String.valueOf(16720));
        headerMap.put("applicationId", "com.prirerex.prirerex_app");
        headerMap.put("deviceToken", CommonUtil.getImeiOrAndroidId(GSApplication.getInstance()));
    }


    @Override
    public Map<String, String> getRequestHeaderMap() {
        // Refreshed on every call, so a login or logout after construction shows up in the next
        // request's headers.
        headerMap.put("ulCookie", UserProfilerManage.getUrlCookie());
        headerMap.put("ul2Cookie", UserProfilerManage.getUrl2Cookie());
        return headerMap;
    }

    @Override
    public boolean isDebug() {
        return false;
    }
}

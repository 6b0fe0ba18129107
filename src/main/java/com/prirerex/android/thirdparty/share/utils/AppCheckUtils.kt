/*
 * Reports whether an app is installed on the device, either by looking for an exact package name
 * in the package manager's installed list or, for WeChat, by asking the WeChat SDK first and only
 * scanning that list when the SDK says no. The object keeps no state between calls.
 */
package com.prirerex.android.thirdparty.share.utils

import android.content.Context
import android.content.pm.PackageInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * App 是否安装检查类
 */
object AppCheckUtils {
    /**
     * 判断是否安装目标应用
     *
     * @param context
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    fun isInstalledPackage(context: Context, packageName: String): Boolean {
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        // An empty list or an empty name gives false at once, so an empty name never matches
        // anything.
        if (packageInfoList.isEmpty() || packageName.isEmpty()) return false
        var packageInfo: PackageInfo? = null
        for (info in packageInfoList) {
            // The match is exact and case-sensitive, and the loop stops at the first hit.
            if (info.packageName == packageName) {
                packageInfo = info
                break
            }
        }
        return if (packageInfo == null) {
            false
        } else {
            true
        }
    }

    /**
     * 判断用户在设备上是否已安装微信
     */

    fun isWeixinInstall(context: Context): Boolean {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        return if (api.isWXAppInstalled) {
            true
        } else {
            // Reached only when the SDK reports WeChat as missing.
            isInstalledPackage(context, "com.tencent.mm")
        }
    }
}

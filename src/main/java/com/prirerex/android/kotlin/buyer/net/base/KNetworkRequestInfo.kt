package com.prirerex.android.kotlin.buyer.net.base

import android.os.Build
import com.prirerex.android.buyer.api.NetworkRequestInfo
import com.prirerex.android.loginlib.manage.UserProfilerManage

/**
 * Request info of the Kotlin network layer: the common headers of NetworkRequestInfo plus the
 * device name, and the signed-in user's details for H5 pages.
 */
class KNetworkRequestInfo : NetworkRequestInfo() {

    /** The headers every request carries, cookies re-read on each access. */
    val header: Map<String, String>
        get() {
            val map = HashMap(requestHeaderMap)
            map["deviceName"] = Build.MODEL ?: ""
            return map
        }

    /** The signed-in user's details; empty values while logged out. */
    val userInfoMap: Map<String, String>
        get() {
            if (!UserProfilerManage.isLogin()) {
                return emptyMap()
            }
            return mapOf(
                "userId" to UserProfilerManage.userId,
                "firstName" to UserProfilerManage.getUserFirstName(),
                "lastName" to UserProfilerManage.getUserLastName(),
                "userName" to UserProfilerManage.getUserName(),
                "email" to UserProfilerManage.getUserEmail(),
                "companyName" to UserProfilerManage.userCompany,
                "countryRegion" to UserProfilerManage.getCountryRegion(),
                "contactNumber" to UserProfilerManage.getContactNumber(),
                "avatarUrl" to (UserProfilerManage.getAvatarUrl() ?: ""),
            )
        }
}

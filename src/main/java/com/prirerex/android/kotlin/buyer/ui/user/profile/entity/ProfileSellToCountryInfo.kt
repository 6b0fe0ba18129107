/*
 * Profile entry for sell-to countries, picked from dictionary entries (a null list becomes empty).
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileSellToCountryInfo(value: String,selectDictKeys: List<String>,dictDatas: List<CompanyDictData>?):ProfileUserInfoData(14,GSApplication.getInstance().getString(
    R.string.profile_sell_to_country),value,true,"marketSellZonesV1",selectDictKeys,dictDatas?:emptyList()) {
    /**
     * Stores the chosen value in marketSellZonesV1 by re-reading the saved profile, setting the
     * field when company info exists, and saving it back.
     */
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.marketSellZonesV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

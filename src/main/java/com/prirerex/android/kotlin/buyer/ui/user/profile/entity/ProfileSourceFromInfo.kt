/*
 * Profile entry for sourcing regions, with dictionary options and a null list replaced by an empty
 * one.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileSourceFromInfo(
    value: String,
    selectDictKeys: List<String>,
    dictDatas: List<CompanyDictData>?
):ProfileUserInfoData(
    16,
    GSApplication.getInstance().getString(
        R.string.profile_source_from
    ),
    value,true,
    "marketImportZonesV1",
    selectDictKeys,
    dictDatas?: emptyList()) {
    /**
     * Writes the choice to companyInfo.marketImportZonesV1 by fetching the stored profile, setting
     * the field if company info exists, and saving it back.
     */
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.marketImportZonesV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

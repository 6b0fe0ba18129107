/*
 * Profile entry for selling channel, with options from dictionary entries and a null list replaced
 * by an empty one.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileSellingChannelInfo(
    value: String,
    selectDictKeys: List<String>,
    dictDatas: List<CompanyDictData>?
):ProfileUserInfoData(
    11,
    GSApplication.getInstance().getString(
        R.string.profile_selling_channel
    ),
    value,true,
    "salesChannelV1",
    selectDictKeys,
    dictDatas?: emptyList()) {
    /**
     * Persists the choice into companyInfo.salesChannelV1 through a read-modify-write of the
     * stored profile, and a missing companyInfo leads to an unchanged save.
     */
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.salesChannelV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

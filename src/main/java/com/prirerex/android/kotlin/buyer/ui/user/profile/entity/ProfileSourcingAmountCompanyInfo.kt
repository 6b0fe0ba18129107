/*
 * Profile entry for a company's annual sourcing value, choosing from dictionary entries (a null
 * list becomes empty) and saving the choice into the stored profile's company info.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileSourcingAmountCompanyInfo(
    value: String,
    selectDictKeys: List<String>,
    dictDatas: List<CompanyDictData>?
):ProfileUserInfoData(
    10,
    GSApplication.getInstance().getString(
        R.string.profile_sourcing_amount_company
    ),
    value,false,
    "annualSourcingValue",
    selectDictKeys,
    dictDatas?: emptyList()) {
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.annualSourcingValue = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }

    /**
     * Mutable dictionary list kept apart from the one given to the base class, and it starts
     * empty.
     */
    var rawDictDatas: List<CompanyDictData> = emptyList()
}

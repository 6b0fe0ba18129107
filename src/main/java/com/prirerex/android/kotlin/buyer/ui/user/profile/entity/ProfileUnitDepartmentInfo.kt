/*
 * A single-select profile row for the department's annual sourcing value, with type code 15 and
 * the request key "departAnnualSourcingValue". A null dictionary list becomes an empty list.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileUnitDepartmentInfo(value: String, selectDictKeys: MutableList<String>, dictDatas: MutableList<CompanyDictData>?) :
    ProfileUserInfoData(
        15,
        GSApplication.getInstance().getString(R.string.profile_unit_department),
        value,
        isMulitiSelect = false,
        paramKey = "departAnnualSourcingValue",
        selectDictKeys,
        dictDatas ?: emptyList()
    ) {

    /**
     * Kept apart from the inherited dictDatas, and neither the constructor nor saveLocalValue sets
     * it, so it stays empty until a caller assigns it.
     */
    var rawDictDatas: List<CompanyDictData> = emptyList()

    /**
     * Same read, modify and save order as the other rows: a null companyInfo skips the assignment
     * but the save still runs.
     */
    override fun saveLocalValue(profileValue: String) {
        val userProfileInfo = UserProfilerManage.getUserProfileInfo()
        userProfileInfo.companyInfo?.departAnnualSourcingValue = profileValue
        UserProfilerManage.saveUserProfileInfo(userProfileInfo)
    }
}

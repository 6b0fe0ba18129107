/*
 * Profile entry for company size, offering dictionary entries as choices (a null list becomes
 * empty) with no custom value.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileCompanySizeInfo(value: String,selectDictKeys: List<String>,dictDatas: List<CompanyDictData>?):ProfileUserInfoData(9,GSApplication.getInstance().getString(
    R.string.profile_company_size),value,false,"companySize",selectDictKeys,dictDatas?: emptyList()) {
    /**
     * Read-modify-write: fetch the stored profile, set companySize if company info exists, then
     * save the whole profile back.
     */
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.companySize = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

/*
 * Profile entry for business type, with options drawn from dictionary entries (a null list becomes
 * empty) and a custom "other" value. Both overrides read the stored profile, change one
 * company-info field and save the whole profile back.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileBusinessTypeInfo(value: String,selectDictKeys:List<String>,dictDatas:List<CompanyDictData>?,otherValue:String?):ProfileUserInfoData(5,GSApplication.getInstance().getString(
    R.string.profile_business_type),value,true,"businessType",selectDictKeys,dictDatas?: emptyList(),otherValue) {
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        // A null companyInfo skips the write, yet the unchanged profile is still saved.
        localUserInfo.companyInfo?.businessType = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }

    override fun saveOtherValue(otherValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.companyInfo?.businessTypeCustomValue = otherValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

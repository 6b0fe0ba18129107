/*
 * Profile entry for major business type, with dictionary options (a null list becomes empty) and a
 * custom "other" value passed to the base class. Of the two save methods, this class overrides
 * only saveLocalValue.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileMajorBusinessInfo(value: String,selectDictKeys: List<String>,dictDatas: List<CompanyDictData>?,otherValue:String?):ProfileUserInfoData(13,GSApplication.getInstance().getString(
    R.string.profile_major_business),value,false,"majorBusinessType",selectDictKeys,dictDatas?: emptyList(),otherValue) {
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        // A null companyInfo skips this write.
        localUserInfo.companyInfo?.majorBusinessType = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

/*
 * Profile entry for job function, with options from dictionary entries (a null list becomes empty)
 * and an optional custom "other" value. Both overrides persist edits by reading the stored
 * profile, setting one contact-info field and saving the whole profile back.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileJobFuncationInfo(value: String,selectDictKeys: List<String>,dictDatas: List<CompanyDictData>?,otherValue:String?):ProfileUserInfoData(6,GSApplication.getInstance().getString(
    R.string.profile_job_function),value,false,"jobFunctionV1",selectDictKeys,dictDatas?: emptyList(),otherValue) {
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        // When contactInfo is null nothing is set, but the profile is still saved unchanged.
        localUserInfo.contactInfo?.jobFunctionV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }

    override fun saveOtherValue(otherValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        localUserInfo.contactInfo?.jobFunctionV1CustomValue = otherValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

/*
 * Profile entry for job level, choosing from dictionary entries (a null list becomes empty)
 * without a custom value.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileJobLevelInfo(value: String,selectDictKeys: List<String>,dictDatas: List<CompanyDictData>?):ProfileUserInfoData(7,GSApplication.getInstance().getString(
    R.string.profile_job_level),value,false,"jobLevelV1",selectDictKeys,dictDatas?: emptyList()) {
    override fun saveLocalValue(profileValue: String) {
        val localUserInfo = UserProfilerManage.getUserProfileInfo()
        // Each save re-reads the stored profile first, so other fields keep their latest values,
        // and a null contactInfo skips the write.
        localUserInfo.contactInfo?.jobLevelV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(localUserInfo)
    }
}

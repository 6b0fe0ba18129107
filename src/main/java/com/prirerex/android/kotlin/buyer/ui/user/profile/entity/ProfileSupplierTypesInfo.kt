/*
 * A multi-select profile row for supplier types, with type code 12, a localized label and the
 * request key "lookingForSupplierTypeV1". A null dictionary list is passed up as an empty list.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.loginlib.manage.UserProfilerManage

class ProfileSupplierTypesInfo(
    value: String,
    selectDictKeys: MutableList<String>,
    dictDatas: MutableList<CompanyDictData>?
) : ProfileUserInfoData(
    12,
    GSApplication.getInstance().getString(R.string.profile_supplier_types),
    value,
    true,
    "lookingForSupplierTypeV1",
    selectDictKeys,
    dictDatas ?: emptyList()
) {

    /**
     * Reads the stored profile and sets the field only when companyInfo is non-null, but saves the
     * profile back in every case.
     */
    override fun saveLocalValue(profileValue: String) {
        val userProfileInfo = UserProfilerManage.getUserProfileInfo()
        userProfileInfo.companyInfo?.lookingForSupplierTypeV1 = profileValue
        UserProfilerManage.saveUserProfileInfo(userProfileInfo)
    }
}

/*
 * Profile entry for the company name, labelled from a string resource resolved at construction.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileCompanyNameInfo(value: String):ProfileUserInfoData(4,GSApplication.getInstance().getString(
    R.string.profile_company_name),value) {
}

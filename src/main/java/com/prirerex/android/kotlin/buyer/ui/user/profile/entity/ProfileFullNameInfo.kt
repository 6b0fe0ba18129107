/*
 * Profile entry for the full name, labelled from a string resource resolved at construction.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileFullNameInfo(value: String):ProfileUserInfoData(0,GSApplication.getInstance().getString(
    R.string.profile_full_name),value) {
}

/*
 * Profile entry for the contact number, labelled from a string resource resolved at construction.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileContactNumberInfo(value: String):ProfileUserInfoData(3,GSApplication.getInstance().getString(
    R.string.profile_contact_number),value) {
}

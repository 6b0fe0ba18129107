/*
 * Profile entry for the business address, labelled from a string resource resolved at
 * construction.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileBusinessAddressInfo(value: String):ProfileUserInfoData(8,GSApplication.getInstance().getString(
    R.string.profile_business_address),value) {
}

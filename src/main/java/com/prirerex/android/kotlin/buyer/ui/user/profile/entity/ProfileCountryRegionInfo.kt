/*
 * Profile entry for country or region, labelled from a string resource resolved at construction
 * time.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileCountryRegionInfo(value: String):ProfileUserInfoData(2,GSApplication.getInstance().getString(
    R.string.tv_country_region),value) {
}

/*
 * Profile entry for the email address, with two mutable flags, isShowDoi and isDoi, that both
 * default to false.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

class ProfileEmailInfo(value: String,var isShowDoi:Boolean = false,var isDoi: Boolean = false):ProfileUserInfoData(1,GSApplication.getInstance().getString(
    R.string.contact_us_email),value) {
}

/*
 * Exposes one static user profile property delegated to Preference under key userProfileInfo,
 * defaulting to a fresh UserProfileEntity.
 */
package com.prirerex.android.kotlin.buyer.ui.user

import com.example.ktbaselib.ext.Preference
import com.prirerex.android.buyer.entity.UserProfileEntity

object UserProfilerManage {
    @JvmStatic
    var mUserProfileEntity: UserProfileEntity by Preference(UserProfileEntity(), "userProfileInfo")
}

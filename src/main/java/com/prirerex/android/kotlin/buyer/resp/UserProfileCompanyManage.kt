/*
 * Singleton whose one CompanyInfoEntity is read and written through a Preference delegate.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.example.ktbaselib.ext.Preference

object UserProfileCompanyManage {
    /**
     * JvmStatic gives Java callers a static getter and setter.
     */
    @JvmStatic
    var mUserProfileDictEntity: CompanyInfoEntity by Preference(CompanyInfoEntity(null))
}

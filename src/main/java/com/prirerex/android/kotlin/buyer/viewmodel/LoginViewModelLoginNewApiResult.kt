package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileInfoResp

/**
 * After a login, stores the freshly fetched user profile. Only code "200" with data is stored; a
 * null response (no interface or a failed request) or any other code leaves the stored profile as
 * it is.
 */
internal fun LoginViewModel.handleLoginNewApiResult(resp: KBaseResp<UserProfileInfoResp>?) {
    if (resp?.code == "200") {
        resp.data?.let { UserProfilerManage.saveUserProfileInfo(it) }
    }
}

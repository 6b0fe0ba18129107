/*
 * Keeps environment settings in the "switchSelect" preferences: stored API and H5 base URLs, a
 * sandbox flag, and fixed SIT constants.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import com.example.ktbaselib.ext.Preference

object SwitchSelect {
    val SIT_URL = "https://mapi.sit.prirerex.com/"
    var baseurlPre by Preference("https://mapi.prirerex.com/", preName = "switchSelect")
    val isSit: Boolean
        get() = baseurlPre == SIT_URL
    var sandboxPre by Preference(true, preName = "switchSelect")
    val SIT_H5_URL = "https://m.sit.prirerex.com/"
    var baseH5urlPre by Preference("https://m.prirerex.com/", preName = "switchSelect")
    val SIT_IM_ID = 1400766889
}

/*
 * Opens the ready-to-order landing page from the saved config in CommonH5Activity, and does
 * nothing when the config, its rto entry or the URL is missing or empty.
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.text.TextUtils

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.buyer.ui.common.CommonH5Activity

fun Context.jumpToReadyToOrder() {
    val rto = SPUtil.getInitNewConfig()?.rto
    if (rto == null || TextUtils.isEmpty(rto.landingPageUrl)) return
    CommonH5Activity.start(this, rto.landingPageUrl, false)
}

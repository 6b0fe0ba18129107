/*
 * Maps a deep link value to a screen: only "web_inside" opens data as an in-app page, others are
 * ignored.
 */
package com.prirerex.android.kotlin.buyer.proxy

import android.content.Context

import com.prirerex.android.buyer.ui.common.CommonH5Activity

object DeepLinkToAppUtil {

    @JvmStatic
    fun toActivity(context: Context, deep_link_value: String, data: String) {
        when (deep_link_value) {
            "web_inside" -> CommonH5Activity.start(context, data)
        }
    }
}

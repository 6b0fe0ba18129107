/*
 * Maps an Activity to a page name for tracking by matching its simple class name: the two live
 * screens get fixed labels, AreaActivity is split further by its areaType, and any other activity
 * falls back to its simple class name.
 */
package com.prirerex.android.kotlin.buyer.util

import android.app.Activity

import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity

object TrackPage {
    fun getPageName(activity: Activity): String {
        return when (activity.javaClass.simpleName) {
            "LiveActivity" -> "Live room"
            "LiveLandingPageActivity" -> "Live Lanidng Pg"
            "AreaActivity" -> {
                // Unmatched areaType values yield the plain "AreaActivity" label.
                when ((activity as AreaActivity).areaType) {
                    ActivityAreaEnum.NEW_PRODUCT.type -> "AreaActivity_NEW_PRODUCT"
                    ActivityAreaEnum.RECOMMEND_SUPPLIER.type -> "AreaActivity_RECOMMEND_SUPPLIER"
                    ActivityAreaEnum.MOST_POPULAR.type -> "MPP pg"
                    ActivityAreaEnum.READY_TO_ORDER.type -> "AreaActivity_READY_TO_ORDER"
                    ActivityAreaEnum.AC.type -> "AreaActivity_AC"
                    else -> {
                        "AreaActivity"
                    }
                }
            }
            else -> activity.javaClass.simpleName
        }
    }
}

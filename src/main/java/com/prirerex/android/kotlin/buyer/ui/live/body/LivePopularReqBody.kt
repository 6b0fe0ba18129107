/*
 * Paged request body for one live activity, filtered by pavilions and phase ids.
 */
package com.prirerex.android.kotlin.buyer.ui.live.body

data class LivePopularReqBody(
    var pageNum: Int,
    var pageSize: Int,
    var platform: String,
    var pavilions: MutableList<String>,
    var activityId: Int,
    var phaseIds: MutableList<Int>,
    var apiToken : String
)

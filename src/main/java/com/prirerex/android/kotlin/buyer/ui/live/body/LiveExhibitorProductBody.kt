/*
 * Paged request body for exhibitor products of one live activity, filtered by phase ids.
 */
package com.prirerex.android.kotlin.buyer.ui.live.body

data class LiveExhibitorProductBody(
    var pageNum: Int,
    var pageSize: Int,
    var platform: String,
    var version: String = "v1",
    var activityId: Int,
    var phaseIds: MutableList<Int>,
    var apiToken : String
)

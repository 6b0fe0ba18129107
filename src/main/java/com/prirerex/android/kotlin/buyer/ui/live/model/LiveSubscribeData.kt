package com.prirerex.android.kotlin.buyer.ui.live.model

/**
 * 直播订阅请求体data
 */
data class LiveSubscribeData(
    /** 直播id */
    val activityId: Int,
    /** 直播名称 */
    val activityName: String,
    /** 开播日期 */
    val startDate: String,
    /** 用户ID */
    val userId: String,
)

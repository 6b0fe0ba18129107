/*
 * Holds one trade show's details for registration, with defaults for every field so that missing
 * JSON values become empty strings, zero or false.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; isSelect is the only var, so a selection can be
 * toggled without copying the object.
 */
@JsonClass(generateAdapter = true)
data class TradeShowRegisterOneEntity(
    val confirmationNumber: String = "",
    val endDate: Long = 0,//结束时间 时间戳
    val tsGroupCode: String = "",//展会组Code
    val showName: String = "",//展会名称
    val tradeShowID: String = "",//展会ID
    val image: String = "",//展会详情图片
    val logo: String = "",//展会详情logo
    val subProduct: String = "",
    val showVenue: String = "",//展会展馆地址
    val showDate: String = "",
    val startDate: Long = 0,//开始时间 时间戳
    var isSelect: Boolean = false
)

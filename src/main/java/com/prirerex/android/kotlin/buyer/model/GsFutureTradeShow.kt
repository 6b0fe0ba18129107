/*
 * Immutable data class describing one trade show entry, including its image and video lists.
 */
package com.prirerex.android.kotlin.buyer.model

data class GsFutureTradeShow(
    val boothNum: String,
    val hall: String,
    val contactPerson: String,
    val displayProducts: String,
    val listImage: List<String>,
    val listVideo: List<Video>,
    val showDate: String,
    val tradeshowId: String,
    val tsImageUrl: String,
    val tsCity: String,
    val tsEndDate: String,
    val tsGrpCode: String,
    val tsLocation: String,
    val tsName: String,
    val tsStartDate: String
)

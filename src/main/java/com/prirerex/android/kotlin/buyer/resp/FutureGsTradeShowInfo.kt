/*
 * Carries one trade show's dates, place, booth, contact and images, plus an optional product list,
 * in a form Gson can map from JSON.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.google.gson.annotations.SerializedName

/**
 * addVisitPlanFlag is the only var and starts false when the object is built in Kotlin, so callers
 * can change it after parsing; listImage and productList may be null.
 */
data class FutureGsTradeShowInfo(
    val boothNum : String,
    val contactPerson : String,
    val listImage : List<String>?,
    val showDate : String,
    val tradeShowId : Long,
    val tsCity : String,
    val hall :String,
    val tsEndDate : String,
    // 展会主题图片
    val tsImageUrl : String,
    val tsGrpCode : String,
    val tsName : String,
    val tsStartDate : String,
    @SerializedName("productList")
    val productList : List<LeastProduct>?,
    val productListType : String,
    var addVisitPlanFlag : Boolean = false,
    val tsPeriod : String,
    val tsPhase : String
)

/*
 * Product summary in which every field has a default, so it can be built with no arguments.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.trackmodel.ProductTrackingVO

data class HomeProductEntity(
    val productId: String = "",
    val productName: String = "",
    val minOrderUnit: String = "",
    val productFOBMin: String = "0.00",
    val productFOBMax: String = "0.00",
    val primaryImageUrl: String = "",
    val listVoShowPriceStr:String = "",
    val minOrderQuantity:Int = 0,
    val couponFlag:Boolean = false,
    val productTrackingVO: ProductTrackingVO? = null,
)

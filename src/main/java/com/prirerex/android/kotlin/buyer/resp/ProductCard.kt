/*
 * Holds one product listing as an immutable data class, so equality, hashing and copy cover every
 * field listed. Missing text defaults to empty, FOB prices to "0.00", flags to false and counts to
 * zero.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Only id and productTrackingVO lack defaults, so each constructor call must pass both, though
 * productTrackingVO may be null.
 */
data class ProductCard(
    val id:Long,
    val productId: String = "",
    val orgId: String = "",
    val productName: String = "",
    val productPrimaryImage: String = "",
    val acFlag: Boolean = false,
    val adFlag: Boolean = false,
    val directOrderFlag: Boolean = false,
    val exhibition: String = "",
    val pastTradeShowCount: Int = 0,
    val maxContractLevel: Int = 0,
    val supplierLevel: Int = 0,
    val minOrderQuantity: Int = 0,
    val minOrderUnit: String = "",
    val modelNumber: String = "",
    val newProductFlag: Boolean = false,
    val o2oFlag: Boolean = false,
    val price: String = "",
    val priceUnit: String = "",
    val productFOBMax: String = "0.00",
    val productFOBMin: String = "0.00",
    val productVideos: String = "",
    val listVoShowPriceStr: String = "",
    val categoryId: String="",
    val vmFlag: Boolean = false,
    val supType:String="",
    val productTrackingVO:ProductTrackingVO?,
    val exhibitorIconFlag: Boolean? =false
)

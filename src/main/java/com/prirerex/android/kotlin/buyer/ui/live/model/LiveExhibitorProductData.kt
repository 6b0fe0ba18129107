/*
 * Plain value holder for one product's identifiers, display text, string-typed prices and
 * quantities, media URLs and status flags.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

/**
 * Five var flags are nullable and default to false when omitted; every other property must be
 * passed explicitly, and only the two order-price fields accept null.
 */
data class LiveExhibitorProductData(
    var acFlag: Boolean? = false,
    val categoryId: Int,
    val categoryName: String,
    val listVoShowPriceStr: String,
    val maxOrderPrice: String?,
    val minOrderPrice: String?,
    val minOrderQuantity: String,
    var newFlag: Boolean? = false,
    var o2oFlag: Boolean? = false,
    var orderFlag: Boolean? = false,
    val orderUnits: String,
    val orderUom: String,
    val orgId: String,
    val primaryImageUrl: String,
    val productDetailUrl: String,
    val productId: String,
    val productName: String,
    val productPrice: String,
    val supplierLevel: Int,
    var videoFlag: Boolean? = false,
    val videoUrl: String,
    val vmFlag: Boolean,
    val vsFlag: Boolean,
    ) {
}

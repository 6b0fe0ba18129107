/*
 * Immutable value holding one product's display data: flags, identifiers, price text, order
 * minimums and media URLs. onlineStatus, orgId and productOwnerId are typed Any, so callers must
 * cast them before use.
 */
package com.prirerex.android.kotlin.buyer.resp

data class HighlightProduct(
    val acFlag: Boolean,
    val categoryId: Int,
    val countryOrigin: String,
    val directOrderFlag: Boolean,
    val listVoShowPriceStr: String,
    val minOrderQuantity: Int,
    val minOrderUnit: String,
    val minOrderSingleUnit: String,
    val newProductFlag: Boolean,
    val onlineStatus: Any,
    val orgId: Any,
    val primaryImageUrl: String,
    val productId: Int,
    val productName: String,
    val productOwnerId: Any,
    val productVideoUrl: String,
    val sampleAvailabilityFlag: Boolean,
    val smallOrdersAcceptedFlag: Boolean,
    val videoFlag: Boolean
)

/*
 * Immutable value holder for one product's listing: flags, ids, order minimums, price text, media
 * URLs and name, with data-class equality and copy built from all nineteen properties.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * onlineStatus, orgId and productOwnerId are typed Any, so they accept any non-null value and must
 * be cast before use.
 */
data class LeastProduct(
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

/*
 * Carries an order's state string and its update time, which may be null.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfoEntity(
    val orderState: String,
    val orderUpdateTime: String?
)

package com.prirerex.android.kotlin.buyer.resp

/**
 * One row of a product's shipping information: its label and value.
 */
data class ShippingInfoList(
    val key: String,
    val value: String,
)

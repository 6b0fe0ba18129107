/*
 * Holds one product listing as an immutable value, with its yes/no markers stored as Booleans and
 * its prices, order quantities and units all kept as strings.
 */
package com.prirerex.android.kotlin.buyer.model

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields.
 */
data class HotPAProductEntity(
    val acFlag: Boolean,
    val analystChoiceFlag: Boolean,
    val directOrderFlag: Boolean,
    val displaySort: String,
    val emailId: String,
    val emailItemId: String,
    val listVoShowPriceStr: String,
    val minOrderQuantity: String,
    val minOrderSingleUnit: String,
    val minOrderUnit: String,
    val newProductFlag: Boolean,
    val o2oFlag: Boolean,
    val primaryImageUrl: String,
    val productFOBMax: String,
    val productFOBMin: String,
    val productId: String,
    val productName: String,
    val sampleUnit: String,
    val videoFlag: Boolean,
    val videoPath: String,
    val vsFlag: Boolean
)

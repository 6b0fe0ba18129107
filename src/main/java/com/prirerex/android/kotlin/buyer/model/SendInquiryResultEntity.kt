/*
 * Describes one product returned after an inquiry is sent, with its prices, minimum order, image,
 * flags and optional tracking data.
 */
package com.prirerex.android.kotlin.buyer.model

import com.prirerex.android.kotlin.buyer.model.trackmodel.ProductTrackingVO

/**
 * Plain class, so it has no generated equals or copy; only productTrackingVO has a default, null.
 */
class SendInquiryResultEntity (
        val acFlag: Boolean,
        val directOrderFlag: Boolean,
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
        val videoFlag: Boolean,
        val vsFlag: Boolean,
        val productTrackingVO: ProductTrackingVO? = null
)

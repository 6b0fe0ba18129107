package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * Defaults fill only absent fields; an explicit JSON null still gives null strings.
 */
@JsonClass(generateAdapter = true)
data class ShipDescEntity(
    val minOrderQuantity: Int = 0,//最小起订量
    val orderUom: String? = "",//商品单位 eg: pieces
    val productId: Int = 0,//商品ID
    val shippingCostDesc: String? = "",//运费描述 eg: Shipping cost, contact supplier
)

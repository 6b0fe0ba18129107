/*
 * Describes one product of an order, as held in OrderEntity.products; its Moshi-generated adapter
 * needs every field present and non-null.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderProductEntity(
    val fob: BigDecimal,
    val imageUrl: String,
    val moq: Int,
    val productQty: Int,
    val moqUnit: String,
    val orderId: String,
    val productId: String,
    val productName: String,
    val supplierCompanyName: String,
    val supplierId: String
)

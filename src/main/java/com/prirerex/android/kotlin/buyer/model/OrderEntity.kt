/*
 * Models one order decoded by a Moshi-generated adapter, with amounts kept as BigDecimal, and
 * reports a list item type used to choose a row layout.
 */
package com.prirerex.android.kotlin.buyer.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderEntity(
    val buyerDetail: OrderBuyerDetailEntity? = null,
    val buyerId: String,
    val discountCost: BigDecimal,
    val orderId: String,
    val orderStatus: String,
    val products: List<OrderProductEntity>? = null,
    val shippingCost: BigDecimal,
    val supplierCompanyName: String,
    val supplierId: String,
    val currencyUnit: String,
    val totadminrefundcost: BigDecimal,
    val totOrderCost: BigDecimal,
    val totProductCost: BigDecimal
) : MultiItemEntity {
    override val itemType: Int get() {
        // A null products list counts as zero, so an order with 0 or 1 products gives
        // SINGLE_PRODUCT_TYPE and one with 2 or more gives MORE_PRODUCT_TYPE.
        return if ((products?.size ?: 0) > 1) MORE_PRODUCT_TYPE else SINGLE_PRODUCT_TYPE
    }

    companion object {
        const val SINGLE_PRODUCT_TYPE = 1
        const val MORE_PRODUCT_TYPE = 2
    }
}

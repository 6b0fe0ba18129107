package com.prirerex.android.kotlin.buyer.model

import com.example.ktbaselib.model.OrderStateEntity
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

/**
 * Moshi's generated adapter throws if a non-null String field is missing or null in the JSON; only
 * couponId falls back to "" when absent. Moshi has no built-in BigDecimal adapter, so one must be
 * registered. Serializing this fails unless OrderStateEntity is Serializable too.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailEntity(
        val addr1: String,
    val addr2: String,
    val addr3: String,
    val addrSource: String,
    val buyerId: String,
    val city: String,
    val country: String,
    val courierCompanyName: String,
    val createDate: String,
    val discountCost: BigDecimal?,
    val orderId: String,
    val orderStatus: String,
    val paymentCreateDate: String,
    val paymentExecuteDate: String,
    val products: List<Product>?,
    val recipientName: String,
    val shippingCost: BigDecimal?,
    val stateDesc: String,
    val orderRemind: String,
    val statusBar: List<OrderStateEntity>?,
    val supplierCompanyName: String,
    val supplierId: String,
    val telAreaCode: String,
    val telCountryCode: String,
    val telNum: String,
    val totOrderCost: BigDecimal?,
    val totProductCost: BigDecimal?,
    val trackingNumber: String,
    val currencyUnit: String,
    val noteToSupplier: String?,
    val noteToBuyer: String?,
    val refundNoteToSupplier: String,
    val refundNoteToBuyer: String,
    val refundConfirmed: Boolean,
    val refundRejected: Boolean,
    val dispute: Boolean,
    val zipCode: String,
    val orderDate: String,
    val paymentDate: String,
    val shipmentDate: String,
    val completedDate: String,
    val refundRequestDate: String,
    val cancelDate: String,
    val quotedConfirm: String?,
    val couponId: String="",
    val couponCost: BigDecimal?,
    val totAdminRefundCost: BigDecimal?,
    val quoteDate: String,
    val orderWebUrl: String?,
):Serializable

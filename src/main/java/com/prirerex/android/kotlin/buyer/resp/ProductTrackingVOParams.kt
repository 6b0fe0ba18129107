package com.prirerex.android.kotlin.buyer.resp

/**
 * Product Tracking VO
 */
data class ProductTrackingVOParams(
    val l1CategoryId: String,
    val l2CategoryId: String,
    val l3CategoryId: String,
    val l4CategoryId: String,
    val productId: String,
    val productName: String,
    val supplierId: String,
    val supplierType: String,
    val supplierPackage: String,
)

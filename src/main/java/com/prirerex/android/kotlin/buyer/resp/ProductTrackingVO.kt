package com.prirerex.android.kotlin.buyer.resp

/**
 * Product Tracking VO
 */
data class ProductTrackingVO(
    /**
     * supplier type
     */
    val supplierType: String?,

    /**
     * supplier package
     */
    val supplierPackage: String?,

    val l1CategoryId: String?,
    val l2CategoryId: String?,
    val l3CategoryId: String?,
    val l4CategoryId: String?,
)

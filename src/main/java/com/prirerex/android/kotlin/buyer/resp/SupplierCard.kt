/*
 * Describes one supplier together with the products it shows, each as a SupplierCardItem.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Only supplierLevel and products have no defaults, so every caller must pass them.
 */
data class SupplierCard(
    val orgId: String = "",
    val orgDisplayName: String = "",
    val logoUrl: String = "",
    val supplierLevel: Int,
    val yearInBusiness: String = "",
    val supplierShortName: String = "",
    val supplierType: String = "",
    val supType: String = "",
    val products: List<SupplierCardItem>,
    val verifiedManufacture: Boolean = false,
    val exhibitorIconFlag: Boolean? = false,
    val supplierCardId: String = ""
)

/*
 * Describes a supplier for display; products defaults to null, so code reading it must handle a
 * card without a product list.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class SupplierCard(
    val logoUrl: String,
    val orgDisplayName: String,
    val orgId: Int,
    val products: List<SupplierCardProduct>? = null,
    val supplierLevel: Int,
    val supplierShortName: String,
    val supplierType: String,
    val verifiedManufacture: Boolean,
    val yearInBusiness: Int
)

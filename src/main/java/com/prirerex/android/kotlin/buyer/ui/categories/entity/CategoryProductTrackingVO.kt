/*
 * Holds a product's four category level ids, its id and name, and its supplier id, package and
 * type; every field is required and non-null, and supplierId is a String while the other ids are
 * Ints.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class CategoryProductTrackingVO(
    val l1CategoryId: Int,
    val l2CategoryId: Int,
    val l3CategoryId: Int,
    val l4CategoryId: Int,
    val productId: Int,
    val supplierId: String,
    val productName: String,
    val supplierPackage: String,
    val supplierType: String
)

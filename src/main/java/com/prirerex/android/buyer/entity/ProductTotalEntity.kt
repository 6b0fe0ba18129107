/*
 * Groups one supplier's products; supplierId may be left out when building it.
 */
package com.prirerex.android.buyer.entity

import androidx.annotation.Keep

@Keep
data class ProductTotalEntity(val supplierName: String, val productEntity: List<ProductEntity>, val supplierId: String = "")

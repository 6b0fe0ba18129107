/*
 * Groups products under one supplier, parsed by a Moshi-generated adapter.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * productList has no default, so parsing fails when that key is absent; supplier names default
 * empty.
 */
@JsonClass(generateAdapter = true)
data class InquiringGroupEntity(
        @Json(name = "supplierName")
        val supplierName: String = "",
        @Json(name = "productList")
        val productList: List<com.prirerex.android.buyer.entity.ProductEntity>,
        @Json(name = "supplierId")
        val supplierId: String = ""
)

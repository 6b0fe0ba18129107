/*
 * Holds the supplier, product and four-level category identifiers of a product for tracking, each
 * serialized by Gson under the same name as the property and defaulting to an empty string.
 */
package com.prirerex.android.kotlin.buyer.model.trackmodel

import com.google.gson.annotations.SerializedName

data class ProductTrackingVO(
    @SerializedName("supplierId") val supplierId: String = "",
    @SerializedName("productId") val productId: String = "",
    @SerializedName("l2CategoryId") val l2CategoryId: String = "",
    @SerializedName("l3CategoryId") val l3CategoryId: String = "",
    @SerializedName("supplierType") val supplierType: String = "",
    @SerializedName("supplierPackage") val supplierPackage: String = "",
    @SerializedName("productName") val productName: String = "",
    @SerializedName("l4CategoryId") val l4CategoryId: String = "",
    @SerializedName("l1CategoryId") val l1CategoryId: String = ""
)

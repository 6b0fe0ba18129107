/*
 * Holds one product's data as decoded from JSON by Gson, through SerializedName, or by Moshi,
 * through its generated adapter. Every property is nullable and defaults to null, so callers must
 * null-check each one.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostProductModel(
    @SerializedName("primaryImageUrl")
    val primaryImageUrl: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("collectFlag")
    val collectFlag: Boolean? = null,
    @SerializedName("productFOBMin")
    val productFOBMin: String? = null,
    @SerializedName("videoFlag")
    val videoFlag: Boolean? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("onlineDate")
    val onlineDate: String? = null,
    @SerializedName("videoPath")
    val videoPath: String? = null,
    @SerializedName("acFlag")
    val acFlag: Boolean? = null,
    @SerializedName("fobPriceShowType")
    val fobPriceShowType: String? = null,
    @SerializedName("newProductFlag")
    val newProductFlag: Boolean? = null,
    @SerializedName("directOrderFlag")
    val directOrderFlag: Boolean? = null,
    @SerializedName("minOrderUnit")
    val minOrderUnit: String? = null,
    @SerializedName("minOrderQuantity")
    val minOrderQuantity: String? = null,
    @SerializedName("productFOBMax")
    val productFOBMax: String? = null,
    @SerializedName("minOrderSingleUnit")
    val minOrderSingleUnit: String? = null,
)

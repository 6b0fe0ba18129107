/*
 * Holds one product for an order, parsed by Moshi and Serializable so it can be passed in a Bundle
 * or Intent.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger

@JsonClass(generateAdapter = true)
data class Product(

    @Json(name = "fob")  val fob: BigDecimal?,
    @Json(name = "quotedFobPrice")  val quotedFobPrice: BigDecimal?,
    @Json(name = "imageUrl")  val imageUrl: String,
    @Json(name = "moq")  val moq: BigInteger?,
    @Json(name = "moqUnit")  val moqUnit: String,
    @Json(name = "orderId")  val orderId: String,
    @Json(name = "prodModelNum")  val prodModelNum: String,
    @Json(name = "productName")  val productName: String,
    @Json(name = "supplierCompanyName")  val supplierCompanyName: String,
    @Json(name = "supplierId")  val supplierId: String,
    @Json(name = "productQty")  val productQty: Int,
    @Json(name = "productId")  val productId: String
) : Serializable

/*
 * Holds buyer identity and location, decoded from JSON by a Moshi-generated adapter; all five
 * fields are required non-null strings.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderBuyerDetailEntity(
    val buyerId: String,
    val companyName: String,
    val firstName: String,
    val lastName: String,
    val location: String
)

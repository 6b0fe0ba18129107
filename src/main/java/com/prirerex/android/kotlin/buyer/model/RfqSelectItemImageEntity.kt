/*
 * Wraps one product image string; a missing key parses to an empty string.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RfqSelectItemImageEntity(
    val productImg: String = ""
)

/*
 * Both fields default to empty strings, so JSON that lacks either key still parses.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ProductEntity constructor(
    val productId: String = "",

    val directOrderFlag: String = ""
)

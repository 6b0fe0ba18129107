/*
 * Moshi-generated adapter maps hall and number; both nullable, empty when JSON omits them.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBoothNumberEntity(

    val hall: String? = "",
    val number: String? = ""

)

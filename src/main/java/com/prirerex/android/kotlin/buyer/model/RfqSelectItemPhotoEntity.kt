/*
 * Holds a code, a message and a Data payload; the generated adapter requires all three keys.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RfqSelectItemPhotoEntity(
    val code: String,
    val data: Data,
    val msg: String,
)

/*
 * One selectable option with a code and its description text, both empty by default.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeShowRegisterThreeOptionsEntity(
    val code: String = "",
    val codeDesc: String = "",
)

/*
 * Wraps one required source string; the trailing comma after it is valid Kotlin syntax.
 */
package com.prirerex.android.kotlin.buyer.resp

data class MostPopEntity(
    val source: String,
)

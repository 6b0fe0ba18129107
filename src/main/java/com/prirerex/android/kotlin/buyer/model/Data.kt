/*
 * Wraps a single product image string, required, with no default value.
 */
package com.prirerex.android.kotlin.buyer.model

data class Data(
    val productImg: String
)

/*
 * Pairs a key with a value and an optional category name.
 */
package com.prirerex.android.kotlin.buyer.model

data class KeyValueModel(
    val key: String,
    val value: String,
    val originalSystemCategoryName: String? = null
)

/*
 * Pairs an optional key with a non-null list of sensitive word strings.
 */
package com.prirerex.android.buyer.entity

data class SensitiveWordEntity(
    val key: String?,
    val list: List<String>
)

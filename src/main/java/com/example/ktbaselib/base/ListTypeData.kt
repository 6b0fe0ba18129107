/*
 * Immutable labeled entry holding a value, a product count and untyped children.
 */
package com.example.ktbaselib.base

data class ListTypeData(
    val children: List<Any>,
    val label: String,
    val productNum: Int,
    val value: String
)

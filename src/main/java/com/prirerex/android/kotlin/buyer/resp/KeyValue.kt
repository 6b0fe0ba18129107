/*
 * A key and value string pair with a select flag that, unlike them, stays mutable.
 */
package com.prirerex.android.kotlin.buyer.resp

data class KeyValue(
    val key: String,
    val value: String,
    var select: Boolean,
)

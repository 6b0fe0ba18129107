/*
 * Wraps a list of string-keyed maps as one value.
 */
package com.prirerex.android.kotlin.buyer.roomlite

data class ScanInfoEntityListMap(
    val list: List<Map<String, Any>>
)

/*
 * Mutable data class for one filter entry; values is typed Any, so readers must cast it before
 * use.
 */
package com.prirerex.android.kotlin.buyer.model

data class FiltersItemEntity(
    var name: String,
    var termEnum: String,
    var values: Any,
    var isNested: Boolean,
    var pairGroup: String? = null,
)

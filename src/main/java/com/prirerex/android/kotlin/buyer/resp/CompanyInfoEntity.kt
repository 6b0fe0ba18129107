/*
 * Wraps an optional DictMap, so callers must handle a null map.
 */
package com.prirerex.android.kotlin.buyer.resp

data class CompanyInfoEntity(
    val dictMap: DictMap?
)

/*
 * Wraps a single DictMapData value, exposed as the read-only dictMap property.
 */
package com.prirerex.android.kotlin.buyer.resp

data class JonLevelInfoEntity(
    val dictMap: DictMapData
)

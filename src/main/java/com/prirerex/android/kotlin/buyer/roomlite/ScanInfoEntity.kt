/*
 * Holds one scan record; keyId is declared in the body, so equals, hashCode and copy ignore it.
 */
package com.prirerex.android.kotlin.buyer.roomlite

data class ScanInfoEntity(
    val id: Long?,
    val scanType: String?,
    val scanDate: String?,
    val trackingCode: String?,
    val source: String?,
    val tsPeriod: String?,
    val scanParamMap: Map<String, Any>?,
) {


    var keyId: Int = 0
}

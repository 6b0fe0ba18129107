/*
 * Holds registration name, address and number; only the address and number may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class BasicBrInfo(
    val chineseFlag: Boolean,
    val regAddress: String?,
    val regCompanyName: String,
    val regNumber: String?
)

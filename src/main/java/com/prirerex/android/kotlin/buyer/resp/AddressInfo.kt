/*
 * Holds an address where only the sub-address list may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class AddressInfo(
    val city: String,
    val region: String,
    val state: String,
    val subAddressList: List<String>?,
    val zipCode: String
)

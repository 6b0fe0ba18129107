/*
 * Carries a description and two website strings, all required and non-null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class OverViewDetail(
    val description: String,
    val websiteSub: String,
    val websiteSubUsp: String
)

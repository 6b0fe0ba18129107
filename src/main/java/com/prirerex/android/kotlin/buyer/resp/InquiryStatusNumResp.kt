/*
 * Carries three inquiry counts as strings; only unread can be reassigned after construction.
 */
package com.prirerex.android.kotlin.buyer.resp

data class InquiryStatusNumResp(
    val all: String,
    var unread: String,
    val unreplied: String
)

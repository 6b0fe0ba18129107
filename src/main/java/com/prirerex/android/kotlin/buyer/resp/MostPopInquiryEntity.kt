/*
 * Holds a single required inquiry path string, with no other fields or behavior.
 */
package com.prirerex.android.kotlin.buyer.resp

data class MostPopInquiryEntity (
    val inquiryPath : String
)

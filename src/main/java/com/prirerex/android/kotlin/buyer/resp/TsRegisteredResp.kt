/*
 * Immutable record of a registered visitor: buyer type, company, country, name, photo and visitor
 * id, all non-null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class TsRegisteredResp(
    val buyerType: String,
    val companyName: String,
    val country: String,
    val firstName: String,
    val lastName: String,
    val photo: String,
    val visitorId: String
)

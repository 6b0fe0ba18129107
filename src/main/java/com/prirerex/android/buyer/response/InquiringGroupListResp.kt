/*
 * Moshi-decoded response carrying a list of inquiring groups, a status code, a status message and
 * a total count, each bound to its @Json key.
 */
package com.prirerex.android.buyer.response

import com.prirerex.android.kotlin.buyer.model.InquiringGroupEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InquiringGroupListResp(
    @Json(name = "list")
    val list: List<InquiringGroupEntity>,
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "statusMsg")
    val statusMsg: String,
    @Json(name = "total")
    val total: Int
)

/*
 * Second-level category parsed from JSON by Moshi. Both fields are required, and its name serves
 * as the tab label through TabLayoutItem.
 */
package com.prirerex.android.buyer.response

import com.example.ktbaselib.model.TabLayoutItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dol2CategoryVO(
    @Json(name = "categoryId") val categoryId: String,
    @Json(name = "categoryName") val categoryName: String
) : TabLayoutItem {
    override fun getItemName(): String {
        return categoryName
    }
}

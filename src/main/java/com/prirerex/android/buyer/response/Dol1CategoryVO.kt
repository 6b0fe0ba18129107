/*
 * Top-level category parsed from JSON by Moshi, labelled in a tab layout by its name and holding
 * its second-level categories.
 */
package com.prirerex.android.buyer.response

import com.example.ktbaselib.model.TabLayoutItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing dol2CategoryVOList falls back to null, but the other three fields must be present.
 */
@JsonClass(generateAdapter = true)
data class Dol1CategoryVO(
    @Json(name = "categoryId") val categoryId: String,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "descEn") val descEn: String,
    @Json(name = "dol2CategoryVOList") val dol2CategoryVOList: List<Dol2CategoryVO>? = null
) : TabLayoutItem {
    override fun getItemName(): String {
        return categoryName
    }
}

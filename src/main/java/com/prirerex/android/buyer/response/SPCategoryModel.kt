/*
 * Moshi model for one node of a category tree, where childCategoryList nests further nodes of the
 * same type, and every field may be absent from the JSON.
 */
package com.prirerex.android.buyer.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SPCategoryModel(
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "categoryImageUrl")
    val categoryImageUrl: String? = null,
    @Json(name = "categoryLevel")
    val categoryLevel: String? = null,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "childCategoryList")
    val childCategoryList: List<SPCategoryModel>? = null,
    @Json(name = "parentId")
    var parentId: String? = null
) {
    /**
     * Declared in the body rather than the constructor, so Kotlin leaves it out of equals,
     * hashCode, copy and toString.
     */
    var selectedL2Count: Int = 0
}

/*
 * Moshi-mapped record for the parent of a category level, read from the same JSON keys as
 * LCategoryVo.
 */
package com.prirerex.android.kotlin.buyer.ui.category

import com.squareup.moshi.Json

/**
 * Here parentCategory is a nullable String rather than a nested object, so no further ancestors
 * are decoded, and categoryId is an Int while LCategoryVo holds it as a nullable String.
 */
data class ParentCategory(
    @Json(name = "level")
    val level: String? = null,
    @Json(name = "categoryLevel")
    val categoryLevel: Int = 0,
    @Json(name = "productNum")
    val productNum: Int = 0,
    @Json(name = "categoryName")
    val categoryName: String = "",
    @Json(name = "parentId")
    val parentId: String? = null,
    @Json(name = "descEn")
    val descEn: String = "",
    @Json(name = "descZh")
    val descZh: String = "",
    @Json(name = "parentCategory")
    val parentCategory: String? = null,
    @Json(name = "mergeDesc")
    val mergeDesc: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "categoryId")
    val categoryId: Int = 0,
    @Json(name = "desc")
    val desc: String = ""
)

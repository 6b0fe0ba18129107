/*
 * Moshi-mapped record for one category level, carrying its name, English and Chinese descriptions,
 * product count, ids and a link to its parent.
 */
package com.prirerex.android.kotlin.buyer.ui.category

import com.squareup.moshi.Json

/**
 * Every field has a default except parentCategory, so it must always be supplied, and its
 * ParentCategory type stops the parent chain after one step.
 */
data class LCategoryVo(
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
    val parentCategory: ParentCategory,
    @Json(name = "mergeDesc")
    val mergeDesc: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "desc")
    val desc: String = ""
)

/*
 * Holds one product category decoded from JSON by a Moshi-generated adapter.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields without defaults (level, productNum, categoryId, parentId) must be present and non-null
 * or the adapter throws; childCategoryList entries are left as untyped Moshi values.
 */
@JsonClass(generateAdapter = true)
data class ProductCategory(
    @Json(name = "descEn")
    val descEn: String? = null,
    @Json(name = "level")
    val level: Int,
    @Json(name = "descZh")
    val descZh: String? = null,
    @Json(name = "childCategoryList")
    val childCategoryList: List<Any?>? = null,
    @Json(name = "parentCategory")
    val parentCategory: ParentCategory? = null,
    @Json(name = "mergeDesc")
    val mergeDesc: String? = null,
    @Json(name = "productNum")
    val productNum: Int,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categoryId")
    val categoryId: String,
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "desc")
    val desc: String? = null
)

/*
 * Describes one category node for Moshi, which generates its JSON adapter from the annotation.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * level, productNum, categoryId and parentId are non-null without defaults, so a payload missing
 * one fails to parse; the rest default to null, and nested children and parent stay untyped rather
 * than ParentCategory.
 */
@JsonClass(generateAdapter = true)
data class ParentCategory(
    @Json(name = "descEn")
    val descEn: String? = null,
    @Json(name = "level")
    val level: String,
    @Json(name = "descZh")
    val descZh: String? = null,
    @Json(name = "childCategoryList")
    val childCategoryList: List<Any?>? = null,
    @Json(name = "parentCategory")
    val parentCategory: Any? = null,
    @Json(name = "mergeDesc")
    val mergeDesc: String? = null,
    @Json(name = "productNum")
    val productNum: String,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categoryId")
    val categoryId: String,
    @Json(name = "parentId")
    val parentId: String,
    @Json(name = "desc")
    val desc: String? = null
)

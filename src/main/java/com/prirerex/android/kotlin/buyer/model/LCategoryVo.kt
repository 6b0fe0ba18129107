/*
 * Describes one category for Gson, with every field a nullable string that defaults to null, so a
 * key missing from the JSON stays null.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

/**
 * Each field's SerializedName matches the JSON key, so renaming a property keeps its key.
 */
data class LCategoryVo(
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("categoryLevel")
    val categoryLevel: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("singularCategoryName")
    val singularCategoryName: String? = null,
    @SerializedName("disableFlag")
    val disableFlag: String? = null,
    @SerializedName("parentCategory")
    val parentCategory: String? = null
)

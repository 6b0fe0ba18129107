/*
 * Bundles four LCategoryVo values, one per category level, l1 through l4.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each Gson key, so renaming a property here does not change which JSON field
 * it reads.
 */
data class CategoryInfo(
    @SerializedName("l1CategoryVo")
    val l1CategoryVo: LCategoryVo,
    @SerializedName("l2CategoryVo")
    val l2CategoryVo: LCategoryVo,
    @SerializedName("l3CategoryVo")
    val l3CategoryVo: LCategoryVo,
    @SerializedName("l4CategoryVo")
    val l4CategoryVo: LCategoryVo
)

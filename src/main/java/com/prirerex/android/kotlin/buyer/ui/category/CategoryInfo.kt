/*
 * Moshi-mapped holder for a category path from level 4 down to level 1, where each level is an
 * optional LCategoryVo that defaults to null.
 */
package com.prirerex.android.kotlin.buyer.ui.category

import com.squareup.moshi.Json

data class CategoryInfo(
    @Json(name = "l4CategoryVo")
    val l4CategoryVo: LCategoryVo? = null,
    @Json(name = "l3CategoryVo")
    val l3CategoryVo: LCategoryVo? = null,
    @Json(name = "l2CategoryVo")
    val l2CategoryVo: LCategoryVo? = null,
    @Json(name = "l1CategoryVo")
    val l1CategoryVo: LCategoryVo? = null,
)

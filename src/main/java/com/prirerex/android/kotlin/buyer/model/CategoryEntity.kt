package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 *Desc: 推荐品类的实体对象
 */
@JsonClass(generateAdapter = true)
data class CategoryEntity(

    val categoryId: String? = "",
    val categoryName: String? = "",
    val categoryProdId: Int,
    val categorySingularName: String? = "",
    val level: Int,

    var categoryID: String = "",
    var categoryDesc: String = "",
    var isSelect: Boolean = false,
    var position: Int = -1
)

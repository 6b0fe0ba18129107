/*
 * Bundles a category list, product attributes, a boolean flag and a nested FilterMap.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Filter(
    val categoryList: List<Category>,
    val productAttr: List<ProductAttr>,
    val doFlag:Boolean,
    val filterMap: FilterMap
)

/*
 * Holds one category's id, image URL, level, name and parent id, all kept as non-null strings.
 */
package com.prirerex.android.kotlin.buyer.model

data class AllCategoriesEntity(val categoryId: String,val categoryImageUrl: String, val categoryLevel: String,val categoryName: String, val parentId: String)

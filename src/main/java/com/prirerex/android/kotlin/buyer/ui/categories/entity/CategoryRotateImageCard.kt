/*
 * Wraps an optional list of RotateImages that is null unless supplied.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class CategoryRotateImageCard(
    val rotateImages: List<RotateImages>? = null
)

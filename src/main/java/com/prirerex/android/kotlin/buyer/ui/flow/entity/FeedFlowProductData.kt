/*
 * Holds one product's values as a Kotlin data class. Most properties are read-only and must be
 * given at construction. The image list, the tracking object and the two nullable Boolean flags
 * are mutable and defaulted, so they can be filled in after creation.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.entity

import com.prirerex.android.kotlin.buyer.ui.categories.entity.CategoryProductTrackingVO

/**
 * The generated equals, hashCode and copy cover every constructor property, including the var
 * ones. Assigning those after the object sits in a hash-based collection changes its hash code.
 */
data class FeedFlowProductData(
    val acFlag: Boolean,
    val collectFlag: Boolean,
    val couponFlag: Boolean,
    val directOrderFlag: Boolean,
    val fobPriceShowType: String,
    val gsYear: Int,
    val listVoShowPriceStr: String,
    val memberTypeNum: Int,
    val minOrderQuantity: Int,
    val minOrderSingleUnit: String,
    val minOrderUnit: String,
    val newProductFlag: Boolean,
    val onlineDate: String,
    val orgId: String,
    val primaryImageUrl: String,
    val productFobMax: String,
    val productFobMin: String,
    val productId: String,
    val feedNo: String,
    var productImageList: List<ProductImage>? = null,
    val productName: String,
    val supType: String,
    var productTrackingVO: CategoryProductTrackingVO? = null,
    val videoFlag: Boolean,
    val videoPath: String,
    val vmFlag: Boolean,
    val vsFlag: Boolean,
    var adFlag: Boolean? = false,
    var exhibitorIconFlag: Boolean? = false,
)

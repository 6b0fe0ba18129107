/*
 * Carries a product summary as a Parcelable between Android components; all seven fields are
 * required and non-null.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInfo(
    val productId: String,
    val productImage: String,
    val productName: String,
    val productNum: Int,
    val productUnit: String,
    val categoryId: String,
    val modelNumber: String,
) : Parcelable

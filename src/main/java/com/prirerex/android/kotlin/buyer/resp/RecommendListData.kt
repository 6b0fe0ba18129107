package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product or supplier video of the discover feeds and the favourite-video list, with the product
 * and supplier it shows. collectFlag (supplier followed) and favoriteProductVideoFlag (video saved)
 * change when the user follows or saves.
 */
@Parcelize
data class RecommendListData(
    val videoId: String? = null,
    val videoUrl: String? = null,
    val videoCoverUrl: String? = null,
    val videoDescription: String? = null,
    val videoSource: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productImageUrl: String? = null,
    val productPrice: String? = null,
    val minOrderQuantity: Int? = null,
    val minOrderUnit: String? = null,
    val orderUnits: String? = null,
    val orderUom: String? = null,
    val l1CategoryId: String? = null,
    val l2CategoryId: String? = null,
    val l3CategoryId: String? = null,
    val l4CategoryId: String? = null,
    val supplierId: String? = null,
    val supplierName: String? = null,
    val supplierLogoUrl: String? = null,
    val supplierType: String? = null,
    val supplierLevel: String? = null,
    var collectFlag: Boolean = false,
    var favoriteProductVideoFlag: Boolean = false,
    val favoriteDate: Long = 0L,
    val exhibitorFlag: Boolean = false,
) : Parcelable

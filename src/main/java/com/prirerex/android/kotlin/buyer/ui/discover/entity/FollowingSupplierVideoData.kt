package com.prirerex.android.kotlin.buyer.ui.discover.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video posted by a followed supplier (discover content management, product videos), with the
 * product it shows. collectFlag is whether the supplier is followed; listPosition is the row of
 * the list the player was opened from.
 */
@Parcelize
open class FollowingSupplierVideoData(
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
    val exhibitorFlag: Boolean = false,
    val lastUpdateTime: Long = 0L,
    var listPosition: Int? = null,
) : Parcelable

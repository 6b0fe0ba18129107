package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product related to the one on screen (same supplier or other suppliers), as listed in
 * ProductResp and handed on to the more-products screen.
 */
@Parcelize
data class OrgRelateProductListItem(
    val productId: String? = null,
    val productName: String? = null,
    val primaryImageUrl: String? = null,
    val listVoShowPriceStr: String? = null,
    val minOrderQuantity: Int? = null,
    val minOrderUnit: String? = null,
    val minOrderSingleUnit: String? = null,
) : Parcelable

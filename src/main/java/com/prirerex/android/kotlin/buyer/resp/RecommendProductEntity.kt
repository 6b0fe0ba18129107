/*
 * Wraps one recommendation feed card for a multi-type list adapter. It carries the payload for
 * each card kind and derives the adapter view type from the card type string.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RecommendProductEntity(
    val cardType: String = "",
    val productCard: ProductCard,
    val rotateImageCard: RotateImageCard?,
    val supplierCard: SupplierCard,
    val activityCard: ActivityCard
) : MultiItemEntity {

    /**
     * Matching is exact and case-sensitive, so "supplier" or any unlisted value yields
     * ITEM_CARD_PRODUCT (0).
     */
    override val itemType: Int
        get() = when (cardType) {
            "SUPPLIER" -> ITEM_CARD_SUPPLIER
            "BANNER" -> ITEM_CARD_BANNER
            "ACTIVITY" -> ITEM_CARD_ACTIVITY
            else -> ITEM_CARD_PRODUCT
        }

    companion object {
        const val ITEM_CARD_PRODUCT = 0x00 //商品
        const val ITEM_CARD_SUPPLIER = 0x01 //供应商
        const val ITEM_CARD_BANNER = 0x02 //广告位
        const val ITEM_CARD_ACTIVITY = 0x03 //活动
    }
}

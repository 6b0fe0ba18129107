/*
 * Builds the JSONObject payloads for exposure tracking of the JustForYou feed, one builder per
 * card type: product, supplier, activity and banner. Each payload names its card type and source,
 * carries the card id and a 1-based feed_pos made from the 0-based position, and product and
 * supplier payloads add supplier data whose package is derived by getSupplierPackage.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.kotlin.buyer.resp.ActivityCard
import com.prirerex.android.kotlin.buyer.resp.ProductCard
import com.prirerex.android.kotlin.buyer.resp.RotateImageCard
import com.prirerex.android.kotlin.buyer.resp.SupplierCard
import org.json.JSONObject

object HomeJustFoYouTrackModel {
    fun initPPTrack(item: ProductCard, position: Int) = JSONObject().apply {
        put("card_type", "Product")
        put("exposure_source", "JustForYou")
        put("event_card_id", item.productId)
        put("L4ID", item.productTrackingVO?.l4CategoryId.isDefaultValue())
        put("prod_name", item.productName)
        put("supplier_id", item.orgId)
        put(
            "supplier_package",
            getSupplierPackage(
                item.productTrackingVO?.supplierType ?: "",
                item.productTrackingVO?.supplierPackage ?: ""
            )
        )
        put("supplier_type", item.productTrackingVO?.supplierType ?: "")
        put("feed_pos", position + 1)
        // Advertised products are sent as prod_type 1, all others as 0.
        put("prod_type", if (item.adFlag) 1 else 0)
    }

    fun initSupTrack(item: SupplierCard, position: Int) = JSONObject().apply {
        put("card_type", "Supplier")
        put("exposure_source", "JustForYou")
        put("event_card_id", item.supplierCardId)
        put("supplier_id", item.orgId)
        put(
            "supplier_package",
            getSupplierPackage(item.supplierType, item.supplierLevel.toString())
        )
        put("supplier_type", item.supplierType)
        put("feed_pos", position + 1)
    }

    fun initActivityTrack(item: ActivityCard, position: Int) = JSONObject().apply {
        put("card_type", "Activity")
        put("exposure_source", "JustForYou")
        put("event_card_id", item.eventCardId)
        put("feed_pos", position + 1)
    }

    fun initBannerTrack(item: RotateImageCard, position: Int, bannerPos: Int) = JSONObject().apply {
        put("card_type", "Banner")
        put("exposure_source", "JustForYou")
        put("event_card_id", item.bannerCardId)
        // bannerPos is also 0-based, so the first banner in the card is sent as 1.
        put("banner_type", bannerPos + 1)
        put("feed_pos", position + 1)
    }

    /**
     * An empty type or package gives an empty string; otherwise AGG maps to "-1", FL to "-2", ADV
     * passes the package through and any other type gives empty, so ADV with "3" gives "3" while
     * FL with "3" gives "-2".
     */
    private fun getSupplierPackage(supplierType: String, supplierPackage: String) =
        when {
            supplierPackage.isEmpty() -> ""
            supplierType.isEmpty() -> ""
            else -> when (supplierType) {
                "AGG" -> "-1"
                "ADV" -> supplierPackage
                "FL" -> "-2"
                else -> ""
            }
        }
}

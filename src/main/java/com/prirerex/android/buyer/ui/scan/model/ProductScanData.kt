/*
 * Holds a scanned product's display fields: name, image, price text and minimum order quantity
 * with unit.
 */
package com.prirerex.android.buyer.ui.scan.model

data class ProductScanData(
    val desktopProductDetailUrl: String,
    val listVoShowPriceStr: String,
    val minOrderQuantity: Int,
    val minOrderSingleUnit: String,
    val minOrderUnit: String,
    val primaryImageUrl: String,
    val productId: String,
    val productName: String
)

/*
 * Holds one product entry of a buyer product list as read-only values: display strings such as the
 * price and order unit, plus ids and flags.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Each of the nineteen properties is non-nullable and has no default, so every value must be given
 * when an instance is built.
 */
data class ProductListVO(
    val acFlag: Boolean,
    val categoryId: Long,
    val collectFlag: Boolean,
    val desktopProductDetailUrl: String,
    val directOrderFlag: Boolean,
    val exhibition: String,
    val fobPriceShowType: String,
    val listVoShowPriceStr: String,//价格
    val minOrderQuantity: Int,
    val minOrderSingleUnit: String,//起订单位
    val minOrderUnit: String,
    val newProductFlag: Boolean,
    val pastTradeShowCount: Int,
    val primaryImageUrl: String,
    val productId: Int,
    val productName: String,
    val productVideoUrl: String,
    val supplierId: String,
    val videoFlag: Boolean
)

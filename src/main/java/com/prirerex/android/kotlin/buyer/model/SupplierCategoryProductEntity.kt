/*
 * Immutable record of one product as flat strings, flags and numbers, with only the equality,
 * hashing, copy and toString that Kotlin generates for data classes.
 */
package com.prirerex.android.kotlin.buyer.model

/**
 * pastTradeShowCount and both specifyFobPriceRange fields are typed Any, so callers must check
 * their runtime type before treating them as numbers or text.
 */
data class SupplierCategoryProductEntity(
        val acFlag: Boolean,
        val categoryId: String,
        val collectFlag: Boolean,
        val desktopProductDetailUrl: String,
        val directOrderFlag: Boolean,
        val exhibition: String,
        val fobPriceShowType: String,
        val listVoShowPriceStr: String,
        val minOrderQuantity: Int,
        val minOrderSingleUnit: String,
        val minOrderUnit: String,
        val newProductFlag: Boolean,
        val pastTradeShowCount: Any,
        val primaryImageUrl: String,
        val productId: String,
        val productName: String,
        val productVideoUrl: String,
        val specifyFobPriceRangeLow: Any,
        val specifyFobPriceRangeUp: Any,
        val supplierId: String,
        val videoFlag: Boolean)

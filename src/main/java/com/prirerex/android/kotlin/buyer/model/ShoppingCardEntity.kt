/*
 * Represents one supplier's group in the shopping cart, decoded from JSON by a Moshi-generated
 * adapter. It holds the supplier, currency, product list, coupon flags and per-order amount
 * limits, and turns the coupon flag strings into booleans.
 */
package com.prirerex.android.kotlin.buyer.model

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ShoppingCardEntity(
    /** 供应商ID */
    @Json(name = "supplierId")
    val supplierId: String = "",
    /** 供应商名称 */
    @Json(name = "supplierName")
    val supplierName: String,
    /** 价格单位 */
    @Json(name = "currencyUnit")
    val currencyUnit: String,
    /** 商品列表 */
    @Json(name = "productList")
    val productList: List<ShoppingCardProductEntity>?,
    /** 是否展示Coupon入口标识 */
    @Json(name = "couponFlag")
    val couponFlag: String,
    /** 是否展示Coupon icon标识 */
    @Json(name = "couponIconFlag")
    val couponIconFlag: String,
    /** 最大下单金额限制 */
    @Json(name = "maxAmountPerOrder")
    val maxAmountPerOrder: BigDecimal?,
    /** 最大商品金额限制 */
    @Json(name = "maxProductAmountPerOrder")
    val maxProductAmountPerOrder: BigDecimal?
) {
    /**
     * These flags are declared in the class body, so data-class equals, hashCode and copy ignore
     * them, and a copy starts with all three false.
     */
    var isSelected: Boolean = false
    var isEnable: Boolean = false
    var isOffShelf: Boolean = false

    /** 是否展示Coupon入口标识 */
    fun isCouponFlag(): Boolean {
        // Case-insensitive, so "y" and "Y" give true, while "yes" or an empty string gives false.
        return !TextUtils.isEmpty(couponFlag) && couponFlag.equals("y", true)
    }

    /** 是否展示Coupon icon标识 */
    fun isCouponIconFlag(): Boolean {
        return !TextUtils.isEmpty(couponIconFlag) && couponIconFlag.equals("y", true)
    }
}

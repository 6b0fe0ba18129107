/*
 * Describes one product from a buyer response, decoded from JSON by Moshi through the adapter that
 * code generation builds for the class. Its fields cover pricing, order lead time, minimum and
 * sample order quantities, PDF and video details, attributes, export markets and shipping. Nested
 * objects map to QuickDetail, KeySpecificationDetailsItem, ProductAttribute and
 * ShippingInfoEntity. As a data class, it compares by all fields and can be copied with changed
 * values.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The generated adapter sets a missing nullable field to null and a missing defaulted field to its
 * default, such as false for pdfFlag. The six non-null fields without a default are the two lead
 * time bounds, minOrderQuantity, the two sample quantities and shippingInfo. If any of them is
 * absent or null, decoding throws JsonDataException. An explicit JSON null in a defaulted non-null
 * field also throws. directOrderPriceMap is typed Any?, so it arrives as plain maps, lists,
 * strings, booleans or numbers, with numbers as Double; for example, 12 becomes 12.0.
 */
@JsonClass(generateAdapter = true)
data class Product(
        //产品视频
        @Json(name = "productVideoUrl") val productVideoUrl: String? = null,
        //产品生产国
        @Json(name = "countryOrigin") val countryOrigin: String? = null,
        //产品生产国缩写
        @Json(name = "countryCode") val countryCode: String? = null,
        //产品Id
        @Json(name = "productId") val productId: String? = null,
        //类似摘要信息
        @Json(name = "productOutline") val productOutline: String? = null,
        //产品链接
        @Json(name = "productUrl") val productUrl: String? = null,
        //是否收藏产品
        @Json(name = "collectFlag") val collectFlag: Boolean? = null,
        //指定产品最大FOB单价
        @Json(name = "specifyFobPriceRangeUp") val specifyFobPriceRangeUp: BigDecimal? = null,
        //订单最低周期低档
        @Json(name = "orderLeadTimeRangeLow") val orderLeadTimeRangeLow: Int,
        //是否包含产品video
        @Json(name = "videoFlag") val videoFlag: Boolean? = null,
        //产品快讯
        @Json(name = "quickDetail") val quickDetail: QuickDetail? = null,
        //产品直接定价
        @Json(name = "directOrderPriceMap") val directOrderPriceMap: Any? = null,
        //供应商Id
        @Json(name = "orgId") val orgId: Long? = null,
        //产品名称
        @Json(name = "productName") val productName: String? = null,
        //fobPriceShowType
        @Json(name = "fobPriceShowType") val fobPriceShowType: String? = null,
        @Json(name = "newProductFlag") val newProductFlag: Boolean? = null,
        //指定产品最小FOB单价
        @Json(name = "specifyFobPriceRangeLow") val specifyFobPriceRangeLow: BigDecimal? = null,
        // 订单最低周期高档
        @Json(name = "orderLeadTimeRangeUp") val orderLeadTimeRangeUp: Int,
        //直接购买
        @Json(name = "directOrderFlag") val directOrderFlag: Boolean? = null,
        //最小起订量：数量
        @Json(name = "minOrderQuantity") val minOrderQuantity: Int,
        //最小起订量：单位
        @Json(name = "minOrderUnit") val minOrderUnit: String? = null,
        //运费
        @Json(name = "shippingCostEstimate") val shippingCostEstimate: String? = null,
        @Json(name = "minOrderSingleUnit") val minOrderSingleUnit: String? = null,
        //分析师选择
        @Json(name = "analystChoiceFlag") val analystChoiceFlag: Boolean? = null,
        //类型id
        @Json(name = "categoryId") val categoryId: String? = null,
        //价钱范围
        @Json(name = "priceRange") val priceRange: String? = null,
        //关键信息的细节
        @Json(name = "keySpecificationDetails") val keySpecificationDetails: ArrayList<KeySpecificationDetailsItem>? = null,
        //pdfFlag
        @Json(name = "pdfFlag") val pdfFlag: Boolean = false,
        //pdfSize
        @Json(name = "pdfSize") val pdfSize: String = "",
        //pdfUrl
        @Json(name = "pdfUrl") val pdfUrl: String = "",
        //产品售价最大值
        @Json(name = "productFOBMax") val productFOBMax: String = "",
        //产品售价最小值
        @Json(name = "productFOBMin") val productFOBMin: String = "",
        //样品政策
        @Json(name = "samplePolicy") val samplePolicy: String = "",
        //是否提供样品
        @Json(name = "sampleAvailabilityFlag") val sampleAvailabilityFlag: Boolean = false,
        @Json(name = "sampleOrdersAcceptedFlag") val sampleOrdersAcceptedFlag: Boolean = false,
        //样品最小起订量
        @Json(name = "sampleOrderMinOrderQuantity") val sampleOrderMinOrderQuantity: Int,
        //样品最大订购量
        @Json(name = "sampleOrderMaxOrderQuantity") val sampleOrderMaxOrderQuantity: Int,
        @Json(name = "sampleOrderUnitPrice") val sampleOrderUnitPrice: String = "",
        //产品属性
        @Json(name = "productAttribute") val productAttribute: List<ProductAttribute>? = null,
        @Json(name = "shippingInfo") val shippingInfo: ShippingInfoEntity,
        //出口市场
        @Json(name = "exportMarket") val exportMarket: List<String>? = null
)

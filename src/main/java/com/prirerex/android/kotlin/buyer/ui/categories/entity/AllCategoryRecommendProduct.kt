/*
 * Holds one recommended product entry as an immutable value: product, pricing, order, media,
 * supplier and flag data, with nested card objects for the activity, supplier, rotating-image and
 * tracking parts. Being a data class, it gets value-based equality, hashCode, toString and copy
 * over every constructor field.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

/**
 * Only productTrackingVO and rotateImageCard (default null) and exhibitorIconFlag (default false,
 * still nullable) may be omitted, so every other field must be passed on construction. Prices and
 * price bounds are kept as strings, not numbers.
 */
data class AllCategoryRecommendProduct(
    val acFlag: Boolean,
    val activityCard: CategoryActivityCard,
    val adFlag: Boolean,

    val cardType: String,
    val categoryId: Int,
    val categoryIds: List<Int>,
    val collectFlag: Boolean,
    val companyName: String,
    val desktopProductDetailUrl: String,
    val directOrderFlag: Boolean,
    val exhibition: String,
    val firstOnlineDate: String,
    val fobPort: String,
    val fobPriceShowType:  String,

    val id: Int,
    val imageUrls:  String,
    val leadTime: Long,
    val listVoShowPriceStr: String,
    val maxContractLevel: Int,

    val memberTypeNum: Int,
    val minOrder: Int,
    val minOrderQuantity: Int,
    val minOrderUnit: String,
    val modelNumber: String,
    val newProductFlag: Boolean,
    val o2oFlag: Boolean,
    val orgId: String,
    val pastTradeShowCount: Int,
    val price:  String,
    val priceUnit:  String,
    val productCertInfo:  String,
    val productFOBMax:  String,
    val productFOBMin: String,
    val productId: Int,
    val productImages: List<String>,
    val productName: String,
    val supType: String,
    val productPrimaryImage:  String,
    val productTrackingVO: CategoryProductTrackingVO? = null,
    val productVideos:  String,
    val rotateImageCard: CategoryRotateImageCard? = null,
    val searchKeywords:  String,

    val specifyFobPriceRangeLow: String,
    val specifyFobPriceRangeUp: String,
    val supplierCard: SupplierCard,
    val supplierLevel: Int,
    val supplierNum: Int,
    val videoFlag: Boolean,
    val videoPath: String,
    val vmFlag: Boolean,
    val vsFlag: Boolean,
    val exhibitorIconFlag: Boolean? =false

)

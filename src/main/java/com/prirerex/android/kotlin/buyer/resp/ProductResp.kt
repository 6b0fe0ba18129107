/*
 * Models a product detail response read from JSON by Moshi, grouping the product with its images,
 * certificates, price tiers, category, supplier snippet, responsible person and two
 * related-product lists. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.ui.category.CategoryInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductResp(
    @Json(name = "orgRelateProductList")
    val orgRelateProductList: List<OrgRelateProductListItem>? = null,
    @Json(name = "categoryInfo")
    val categoryInfo: CategoryInfo? = null,
    @Json(name = "product")
    val product: Product? = null,
    @Json(name = "productImageList")
    val productImageList: List<ProductImage>? = null,
    @Json(name = "productCertList")
    val productCertList: List<ProductCert>? = null,
    @Json(name = "productPriceList")
    val productPriceList: List<ProductPriceListItem>? = null,
    @Json(name = "chatOnlineStatus")
    val chatOnlineStatus: String? = null,
    @Json(name = "productPrimaryImage")
    val productPrimaryImage: String? = null,
    @Json(name = "productCategory")
    val productCategory: ProductCategory? = null,
    @Json(name = "supplierSnippetInfo")
    val supplierSnippetInfo: SupplierSnippetInfo? = null,
    @Json(name = "otherSupplierRelateProductList")
    val otherSupplierRelateProductList: List<OrgRelateProductListItem>? = null,
    @Json(name = "productRespPerson")
    val productRespPerson: RespPersonData? = null
)

/*
 * Gson builds one recommended-supplier entry by nesting the flag object, the supplier profile and
 * the product list under their JSON keys.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

/**
 * orgId is read both here and inside supplier, and nothing checks that the two values agree.
 */
data class RecommendedSuppliersItem(

	@field:SerializedName("flag")
	val flag: RecommendedSuppliersFlag? = null,

	@field:SerializedName("supplier")
	val supplier: RecommendedSupplierSupplier? = null,

	@field:SerializedName("chatOnlineStatus")
	val chatOnlineStatus: String? = null,

	@field:SerializedName("orgId")
	val orgId: String? = null,

	@field:SerializedName("products")
	val products: List<RecommendedSupplierProductsItem>? = null
)

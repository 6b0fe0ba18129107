/*
 * Gson fills this data class from one product entry of a recommended-supplier JSON response, and
 * any key that is missing stays null.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

data class RecommendedSupplierProductsItem(

	@field:SerializedName("productId")
	val productId: String? = null,

	@field:SerializedName("videoFlag")
	val videoFlag: Boolean? = null,

	@field:SerializedName("productName")
	val productName: String? = null,

	@field:SerializedName("productPrimaryImage")
	val productPrimaryImage: String? = null
)

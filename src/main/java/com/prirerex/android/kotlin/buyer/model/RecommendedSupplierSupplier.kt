/*
 * Holds a supplier's profile as Gson reads it from the JSON keys named in the SerializedName
 * annotations; every field is a nullable String except one Boolean flag.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson can use
 * it; a missing exhibitorIconFlag key therefore leaves false, not null.
 */
data class RecommendedSupplierSupplier(

	@field:SerializedName("rrate")
	val rrate: String? = null,

	@field:SerializedName("businessTypes")
	val businessTypes: String? = null,

	@field:SerializedName("logoUrl")
	val logoUrl: String? = null,

	@field:SerializedName("orgId")
	val orgId: String? = null,

	@field:SerializedName("memberSince")
	val memberSince: String? = null,

	@field:SerializedName("websiteName")
	val websiteName: String? = null,

	@field:SerializedName("videoCoverUrl")
	val videoCoverUrl: String? = null,

	@field:SerializedName("videoUrl")
	val videoUrl: String? = null,

	@field:SerializedName("supplierHomepageUrl")
	val supplierHomepageUrl: String? = null,

	@field:SerializedName("maxContractLevel")
	val maxContractLevel: String? = null,

	@field:SerializedName("avgRT")
	val avgRT: String? = null,

	@field:SerializedName("mainMarkets")
	val mainMarkets: String? = null,

	@field:SerializedName("employees")
	val employees: String? = null,

	@field:SerializedName("exhibitorIconFlag")
	val exhibitorIconFlag: Boolean? = false
)

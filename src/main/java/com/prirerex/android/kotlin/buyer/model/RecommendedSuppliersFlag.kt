/*
 * Gson reads three nullable Boolean flags from the JSON object found under a supplier entry's flag
 * key.
 */
package com.prirerex.android.kotlin.buyer.model

import com.google.gson.annotations.SerializedName

data class RecommendedSuppliersFlag(

	@field:SerializedName("vsFlag")
	val vsFlag: Boolean? = null,

	@field:SerializedName("o2oFlag")
	val o2oFlag: Boolean? = null,

	@field:SerializedName("vmFlag")
	val vmFlag: Boolean? = null
)

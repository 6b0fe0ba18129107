/*
 * Pairs one top-level category id with its selected second-level ids. Gson maps lCategoryId to the
 * JSON key l1CategoryId.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference.model

import com.google.gson.annotations.SerializedName

data class SelectedPreferenceModel(
    @SerializedName("l2CategoryList")
    val l2CategoryList: List<String>? = null,
    @SerializedName("l1CategoryId")
    val lCategoryId: String? = null
)

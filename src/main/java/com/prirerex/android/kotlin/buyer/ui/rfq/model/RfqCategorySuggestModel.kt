/*
 * Carries a category path of four levels, plus suggested English category names, mapped by Moshi
 * field names.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.squareup.moshi.Json

data class RfqCategorySuggestModel(
    @Json(name = "categoryL4") val categoryL4: String? = "",
    @Json(name = "categoryL3") val categoryL3: String? = "",
    @Json(name = "categoryL2") val categoryL2: String? = "",
    @Json(name = "categoryL1") val categoryL1: String? = "",
    @Json(name = "suggestCategoryL4En") val suggestCategoryL4En: String? = "",
    @Json(name = "suggestCategoryEn") val suggestCategoryEn: String? = ""
)

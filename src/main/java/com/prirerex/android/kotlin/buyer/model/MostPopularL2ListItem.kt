/*
 * Category entry with an id, a name and its product list, mappable by Gson or Moshi and shown as a
 * tab item.
 */
package com.prirerex.android.kotlin.buyer.model

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.model.TabLayoutItem
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostPopularL2ListItem(
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("list")
    val list: List<MostProductModel>? = null,
) : TabLayoutItem {
    /**
     * The return type forces a non-null String even when categoryName is null.
     */
    override fun getItemName(): String {
        return categoryName.isDefaultValue()
    }
}

/*
 * A price paired with a starting quantity, read by Gson as strings that default to empty.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp

import com.google.gson.annotations.SerializedName

data class PriceRangeListItem(

    @SerializedName("minOrderPrice")
    val minOrderPrice:String = "",
    @SerializedName("beginOrderQuantity")
    val beginOrderQuantity:String=""
)

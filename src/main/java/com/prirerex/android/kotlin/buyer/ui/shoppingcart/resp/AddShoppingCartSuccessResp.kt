/*
 * Reply to an add-to-cart request as read by Gson, with a success flag and a count.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp

import com.google.gson.annotations.SerializedName

data class AddShoppingCartSuccessResp(

    @SerializedName("success")
    val success:Boolean? = false,
    @SerializedName("totalPPCount")
    val totalPPCount:Int? = 0
)

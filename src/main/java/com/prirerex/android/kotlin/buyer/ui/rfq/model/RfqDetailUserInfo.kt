/*
 * Describes a user's name, company, photo and ID as shown on an RFQ detail, filled by Gson from
 * the matching JSON keys.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.google.gson.annotations.SerializedName

data class RfqDetailUserInfo(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("companyName")
    val companyName: String? = null,

    @SerializedName("photo")
    val photo: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

)

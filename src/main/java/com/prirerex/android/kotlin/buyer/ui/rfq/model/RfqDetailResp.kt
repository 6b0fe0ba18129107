/*
 * Wraps the RFQ detail response, holding the RFQ, the quotation, user info and chat online status,
 * all mapped by Gson.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable and defaults to null, so callers must handle any one being absent.
 */
data class RfqDetailResp(
    @SerializedName("rfqInfo")
    val rfqInfo: RfqInfo? = null,
    @SerializedName("chatOnlineStatus")
    val chatOnlineStatus: String? = null,
    @SerializedName("quotationInfo")
    val quotationInfo: QuotationInfo? = null,
    @SerializedName("userInfo")
    val userInfo: RfqDetailUserInfo? = null
)

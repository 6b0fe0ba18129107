/*
 * Mutable RFQ detail whose six fields, price included, are all nullable strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

data class RFQDetailEntity(var rfqId:String?,var rfqQuoteId:String?,var rfqImageUrl:String?,var rfqProductName:String?,var rfqPrice:String?,var priceUnit:String?) : Serializable

/*
 * Mutable RFI detail; the supplier flag defaults to false, and every other field is nullable.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

data class RFIDetailEntity(var rfiIsSupplier :Boolean=false,var rfiId:String?,var rfiImageUrl:String?,var rfiName:String?,var rfiOrderNumber:String?,var rfiUnit:String?):Serializable

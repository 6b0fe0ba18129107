/*
 * Sealed base for custom message kinds, each holding a numeric code and an optional type string
 * that defaults to empty.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

sealed class CustomElemMessageType(val customTypeCode:Int,val customType:String="") {

}

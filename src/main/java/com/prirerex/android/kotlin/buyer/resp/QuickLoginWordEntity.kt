/*
 * Holds optional code, number and email strings, each defaulting to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginWordEntity(
    var code:String? = "",
    var number:String? = "",
    var email:String? = ""
)

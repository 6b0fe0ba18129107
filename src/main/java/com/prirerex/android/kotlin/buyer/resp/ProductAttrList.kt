/*
 * One option of a ProductAttr; isSelect alone is mutable and starts false.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ProductAttrList (

    val label : String,
    val value : String,
    val productNum : String,
    var isSelect : Boolean = false
)

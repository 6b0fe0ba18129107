/*
 * A titled product attribute with a type, a filter key, a multiple flag and its options.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ProductAttr (

    val title : String,
    val type : String,
    val multiple : Boolean,
    val filterKey : String,
    val list : List<ProductAttrList>
)

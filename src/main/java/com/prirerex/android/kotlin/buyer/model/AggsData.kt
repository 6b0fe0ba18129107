/*
 * Groups a titled, nullable list of options with expand, multiple and showAttrName flags;
 * showAttrName is nullable and starts false.
 */
package com.prirerex.android.kotlin.buyer.model

data class AggsData(var expand: Boolean, var list: List<AggItemData>?, var multiple: Boolean, var title: String,var showAttrName : Boolean?=false)

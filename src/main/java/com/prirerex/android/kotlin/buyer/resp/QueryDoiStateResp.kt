package com.prirerex.android.kotlin.buyer.resp

/**
 * Every flag defaults to false, so an omitted value reads as not signed or not enabled.
 */
data class QueryDoiStateResp(
    //whether has sign DOI, default false
    val userDoiFlag: Boolean = false,
    //whether openRFI control hit, default false
    val openRfiDoiFlag: Boolean = false,
    //openRfiNewDoiBoot whether is  new doi config,default  false
    val openRfiNewDoiBoot: Boolean = false,
    //openGlobalDoiPopWind whether to show global doi pop window,default  false
    val openGlobalDoiPopWind: Boolean = false
)

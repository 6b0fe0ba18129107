/*
 * Holds one nullable keyword, declared var so it can be reassigned after construction.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SearchKeywordList(
     var keyword: String?
)

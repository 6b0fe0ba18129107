package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * @business: search on the exhibitor list
 */
data class ExhibitorSearchKeywordParam(
    var keyword: String = "",
    var tradeShowIds: MutableList<String> = arrayListOf()
)

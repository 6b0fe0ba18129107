/*
 * Mutable exhibitor-list search request; all scalar filters and paging fields start null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * @business: search on the exhibitor list
 */
class ExhibitorSearchParam {

    var keyword: String? = null

    var supplierLocation: String? = null

    var verifiedBusinessType: String? = null

    /**
     * Starts empty, so ids can be added without a null check.
     */
    var supplierIds: MutableList<String> = mutableListOf()

    var tradeShowIds: MutableList<String> = mutableListOf()

    /**
     * Unlike the id lists, this starts null.
     */
    var boothNumbers: MutableList<String>? = null

    var pageNum: Int? = null

    var pageSize: Int? = null

    var init: Boolean? = null
}

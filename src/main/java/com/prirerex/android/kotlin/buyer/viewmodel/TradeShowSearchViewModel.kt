/*
 * Subclasses SearchHistoryViewModel, changing only the string getHistoryKey returns.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

class TradeShowSearchViewModel constructor(application: Application) :
    SearchHistoryViewModel(application) {

    /**
     * Constant, so every instance returns the same key.
     */
    override fun getHistoryKey(): String =
        "SearchTradeShowProductHistory"

}

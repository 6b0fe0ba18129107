package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

class TradeShowSearchViewModel constructor(application: Application) :
    SearchHistoryViewModel(application) {

    /**
     * Overrides the base key so this screen keeps its own search history.
     */
    override val historyKey: String
        get() = "SearchTradeShowProductHistory"

}

package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * Body of the exchange-card save: the exhibitor the buyer's card goes to, at the trade show period.
 */
data class ExchangeCardSaveParam(
    val buyerId: String,
    val tsPeriod: String,
)

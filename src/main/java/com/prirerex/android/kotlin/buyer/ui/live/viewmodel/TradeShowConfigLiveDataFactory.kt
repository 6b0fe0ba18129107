/*
 * Creates a MutableLiveData for trade show config, starting with the given default, or with no
 * value when it is null.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowConfig

class TradeShowConfigLiveDataFactory(private val def: Any?) {
    operator fun invoke(): MutableLiveData<LiveTradeShowConfig> = if (def != null) {
        MutableLiveData(def as LiveTradeShowConfig)
    } else MutableLiveData()
}

/*
 * Creates a MutableLiveData for a list of live plan data, holding the given default when it is
 * non-null and otherwise starting empty.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData

class TradeShowPlanLiveDataFactory(private val def: Any?) {
    operator fun invoke(): MutableLiveData<List<TradeShowLivePlanData>> = if (def != null) {
        MutableLiveData(def as List<TradeShowLivePlanData>)
    } else MutableLiveData()
}

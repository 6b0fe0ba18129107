/*
 * Creates a MutableLiveData for an Int and phase list pair, holding the given default when one is
 * supplied.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePhaseListData

class PhaseListLiveDataFactory(private val def: Any?) {
    operator fun invoke(): MutableLiveData<Pair<Int, List<LivePhaseListData>>> = if (def != null) {
        MutableLiveData(def as Pair<Int, List<LivePhaseListData>>)
    } else MutableLiveData()
}

/*
 * Every call creates a separate MutableLiveData<Pair<String, String>>, preset to the default pair
 * unless that default is null, in which case it has no value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

internal class PairStringLiveDataDefault(private val def: Pair<String, String>? = null) : () -> MutableLiveData<Pair<String, String>> {
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

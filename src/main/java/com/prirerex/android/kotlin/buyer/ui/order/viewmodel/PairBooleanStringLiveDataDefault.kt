/*
 * Each invoke returns a new MutableLiveData holding a Pair<Boolean, String>, starting at the given
 * default pair, or with no value when the default is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

internal class PairBooleanStringLiveDataDefault(private val def: Pair<Boolean, String>? = null) : () -> MutableLiveData<Pair<Boolean, String>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, String>> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

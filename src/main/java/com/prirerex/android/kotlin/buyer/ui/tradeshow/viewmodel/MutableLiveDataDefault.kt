/*
 * Supplies a new MutableLiveData each time it is invoked, starting with def when def is not null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.MutableLiveData

class MutableLiveDataDefault(private val def: Int?) : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

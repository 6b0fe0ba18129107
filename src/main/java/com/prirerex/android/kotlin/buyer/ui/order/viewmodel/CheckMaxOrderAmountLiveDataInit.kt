/*
 * Creates a new MutableLiveData of a Boolean and String pair on each call.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class CheckMaxOrderAmountLiveDataInit(private val def: Any?) : () -> MutableLiveData<Pair<Boolean, String>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, String>> {
        // A non-null default becomes the initial value, while a null default leaves the LiveData
        // with no value set.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Pair<Boolean, String>) }
            ?: MutableLiveData()
    }
}

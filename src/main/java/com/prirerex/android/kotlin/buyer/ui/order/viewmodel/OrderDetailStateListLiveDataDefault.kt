/*
 * Builds a new MutableLiveData of a ProgressListItem list on each call, preset to the default list
 * when one was passed.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.ProgressListItem

class OrderDetailStateListLiveDataDefault(def: Any?) : (() -> MutableLiveData<List<ProgressListItem>>) {
    private val def = def
    override fun invoke(): MutableLiveData<List<ProgressListItem>> {
        return def?.let {
            // List element types go unchecked by this cast.
            MutableLiveData(it as List<ProgressListItem>)
        } ?: MutableLiveData()
    }
}

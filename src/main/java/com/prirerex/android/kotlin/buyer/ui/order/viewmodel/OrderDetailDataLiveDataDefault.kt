/*
 * Each invoke returns a separate MutableLiveData, so callers never share one instance through this
 * factory.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp

class OrderDetailDataLiveDataDefault(def: Any?) : (() -> MutableLiveData<OrderDetailResp>) {
    private val def = def
    override fun invoke(): MutableLiveData<OrderDetailResp> {
        // With a null default, the LiveData starts with no value.
        return def?.let {
            MutableLiveData(it as OrderDetailResp)
        } ?: MutableLiveData()
    }
}

/*
 * Each invoke makes a new MutableLiveData of OrderDetailProductDetail, initialised from the
 * default when that is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailProductDetail

class OrderDetailProductDetailLiveDataDefault(def: Any?) : (() -> MutableLiveData<OrderDetailProductDetail>) {
    private val def = def
    override fun invoke(): MutableLiveData<OrderDetailProductDetail> {
        return def?.let {
            // A default of the wrong type fails here with ClassCastException.
            MutableLiveData(it as OrderDetailProductDetail)
        } ?: MutableLiveData()
    }
}

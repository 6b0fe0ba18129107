/*
 * Builds the LiveData holding RespPersonData, seeded from def when def is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.RespPersonData

class ProductEuResponsibleLiveDataDefault(val def: Any?) : () -> MutableLiveData<RespPersonData> {
    override fun invoke(): MutableLiveData<RespPersonData> {
        return if (def !=null) {
            // A def of any other type throws ClassCastException here.
            MutableLiveData<RespPersonData>(def as RespPersonData)
        } else MutableLiveData<RespPersonData>()
    }
}

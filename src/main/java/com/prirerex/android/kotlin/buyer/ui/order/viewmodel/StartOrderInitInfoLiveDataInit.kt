/*
 * Makes a new MutableLiveData of StartOrderResp on each call, using the default as the initial
 * value when it is not null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp

private class StartOrderInitInfoLiveDataInit(private val def: Any?) : () -> MutableLiveData<StartOrderResp> {
    override fun invoke(): MutableLiveData<StartOrderResp> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as StartOrderResp) }
            ?: MutableLiveData()
    }
}

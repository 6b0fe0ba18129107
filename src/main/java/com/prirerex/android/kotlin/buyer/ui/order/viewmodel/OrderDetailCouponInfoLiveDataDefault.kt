/*
 * Supplies a fresh MutableLiveData on every call, seeded from the stored default.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderCouponInfoData

class OrderDetailCouponInfoLiveDataDefault(def: Any?) : (() -> MutableLiveData<OrderCouponInfoData?>) {
    private val def = def
    override fun invoke(): MutableLiveData<OrderCouponInfoData?> {
        return def?.let {
            // A non-null default of another type throws ClassCastException here.
            MutableLiveData(it as OrderCouponInfoData?)
        } ?: MutableLiveData()
    }
}

/*
 * Wraps an optional CreateOrderResultResp as a zero-argument function that builds a new
 * MutableLiveData on every call, seeded from the stored value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a MutableLiveData holding [def], or an empty one when [def] is null.
 */
class CreateOrderResultLiveDataDefault: Lambda<MutableLiveData<CreateOrderResultResp>>, Function0<MutableLiveData<CreateOrderResultResp>> {

    private val def: CreateOrderResultResp?

    constructor(def: CreateOrderResultResp?) : super(0) {
        this.def = def
    }

    override fun invoke(): MutableLiveData<CreateOrderResultResp> {
        // Avoiding MutableLiveData(null) keeps the LiveData unset, so observers receive nothing
        // until a value is posted.
        return if (def!=null) MutableLiveData(def) else MutableLiveData()
    }
}

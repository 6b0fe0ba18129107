package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a MutableLiveData holding [def], or an empty one when [def] is null.
 */
class IntLiveDataDefault : Lambda<MutableLiveData<Int>>, Function0<MutableLiveData<Int>> {

    private val def: Int?

    constructor(def: Int?) : super(0) {
        this.def = def
    }

    override fun invoke(): MutableLiveData<Int> {
        // Each call returns a new LiveData; the empty one notifies no observer until a value is
        // set.
        return if (def!=null) MutableLiveData(def) else MutableLiveData()
    }
}

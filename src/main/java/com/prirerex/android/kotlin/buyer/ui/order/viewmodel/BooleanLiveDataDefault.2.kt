package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a MutableLiveData holding [def], or an empty one when [def] is null.
 */
class BooleanLiveDataDefault: Lambda<MutableLiveData<Boolean>>, Function0<MutableLiveData<Boolean>> {

    private val def: Boolean?

    constructor(def: Boolean?) : super(0) {
        this.def = def
    }

    override fun invoke(): MutableLiveData<Boolean> {
        // A null default gives a LiveData with no value, so observers see nothing, not false,
        // until one is set.
        return if (def!=null) MutableLiveData(def) else MutableLiveData()
    }
}

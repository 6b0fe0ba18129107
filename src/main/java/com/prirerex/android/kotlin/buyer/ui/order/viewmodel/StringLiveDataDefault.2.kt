package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a MutableLiveData holding [def], or an empty one when [def] is null.
 */
class StringLiveDataDefault : Lambda<MutableLiveData<String>>, Function0<MutableLiveData<String>> {

    private val def: String?

    constructor(def: String?) : super(0) {
        this.def = def
    }

    override fun invoke(): MutableLiveData<String> {
        // Only a non-null def is emitted; null leaves the LiveData unset, so observers get nothing
        // yet.
        return if (def!=null)MutableLiveData(def) else MutableLiveData()
    }
}

/*
 * Zero-argument factory: each invoke() builds a new MutableLiveData<Boolean>, starting from def
 * when def is not null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RegisterSelectChatServiceLiveDataDefault(
    private val def: Any?,
) : Lambda<MutableLiveData<Boolean>>(0), Function0<MutableLiveData<Boolean>> {
    public override fun invoke(): MutableLiveData<Boolean> = if (def != null) {
        MutableLiveData<Boolean>(def as Boolean)
    } else {
        // With a null def, the flag starts unset rather than false.
        MutableLiveData<Boolean>()
    }
}

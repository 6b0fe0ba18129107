/*
 * Zero-argument factory: each invoke() makes a new MutableLiveData<String>, preset to def whenever
 * def is not null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RegisterCheckPhoneNumberLiveDataDefault(
    private val def: Any?,
) : Lambda<MutableLiveData<String>>(0), Function0<MutableLiveData<String>> {
    public override fun invoke(): MutableLiveData<String> = if (def != null) {
        MutableLiveData<String>(def as String)
    } else {
        // With a null def, observers see no value until one is posted.
        MutableLiveData<String>()
    }
}

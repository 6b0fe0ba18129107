/*
 * Zero-argument factory: each invoke() creates a new MutableLiveData<ResendCodeEntity>, preset to
 * def whenever def is not null, otherwise left empty.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.kotlin.buyer.resp.ResendCodeEntity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RegisterResendCodeLiveDataDefault(
    private val def: Any?,
) : Lambda<MutableLiveData<ResendCodeEntity>>(0), Function0<MutableLiveData<ResendCodeEntity>> {
    public override fun invoke(): MutableLiveData<ResendCodeEntity> = if (def != null) {
        // A non-null def that is not a ResendCodeEntity throws ClassCastException.
        MutableLiveData<ResendCodeEntity>(def as ResendCodeEntity)
    } else {
        MutableLiveData<ResendCodeEntity>()
    }
}

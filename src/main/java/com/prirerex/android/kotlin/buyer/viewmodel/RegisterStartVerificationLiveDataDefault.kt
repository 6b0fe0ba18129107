/*
 * Zero-argument factory: each invoke() creates a new MutableLiveData<StartVerificationEntity>,
 * preset to def whenever def is not null, otherwise holding no value.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.kotlin.buyer.resp.StartVerificationEntity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RegisterStartVerificationLiveDataDefault(
    private val def: Any?,
) : Lambda<MutableLiveData<StartVerificationEntity>>(0), Function0<MutableLiveData<StartVerificationEntity>> {
    public override fun invoke(): MutableLiveData<StartVerificationEntity> = if (def != null) {
        // A non-null def that is not a StartVerificationEntity fails this cast with
        // ClassCastException.
        MutableLiveData<StartVerificationEntity>(def as StartVerificationEntity)
    } else {
        MutableLiveData<StartVerificationEntity>()
    }
}

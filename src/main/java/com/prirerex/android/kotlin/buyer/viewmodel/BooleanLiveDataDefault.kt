/*
 * Each invoke creates a new MutableLiveData<Boolean>, holding def when it is non-null, otherwise
 * holding no value.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataDefault(
    private val def: Boolean?
) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

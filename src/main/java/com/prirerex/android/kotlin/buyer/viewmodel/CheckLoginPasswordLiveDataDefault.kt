/*
 * Each invoke creates a new MutableLiveData<String>, holding def when it is non-null, otherwise
 * holding no value.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

class CheckLoginPasswordLiveDataDefault(
    private val def: String?
) : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

/*
 * Each invoke creates a new MutableLiveData<Int>, holding def when it is non-null, otherwise
 * holding no value.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

class QuickLoginPhoneLoginLiveDataDefault(
    private val def: Int?
) : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

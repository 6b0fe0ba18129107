/*
 * Each invoke builds a new MutableLiveData<String> preset to the default; a null default leaves it
 * with no value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

internal class StringLiveDataDefault(private val def: String? = null) : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return if (def != null) {
            MutableLiveData(def)
        } else {
            MutableLiveData()
        }
    }
}

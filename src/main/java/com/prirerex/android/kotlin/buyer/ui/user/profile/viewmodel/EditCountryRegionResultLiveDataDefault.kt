/*
 * Returns a factory for a String MutableLiveData, which holds def only when def is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import androidx.lifecycle.MutableLiveData

class EditCountryRegionResultLiveDataDefault(private val def: String?) : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> =
        if (def != null) MutableLiveData(def) else MutableLiveData()
}

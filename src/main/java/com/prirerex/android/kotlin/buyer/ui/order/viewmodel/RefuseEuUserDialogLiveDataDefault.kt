/*
 * Each invoke returns a separate String MutableLiveData, seeded with the default unless that is
 * null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class RefuseEuUserDialogLiveDataDefault(def: Any?) : (() -> MutableLiveData<String>) {
    private val def = def
    override fun invoke(): MutableLiveData<String> {
        return def?.let {
            MutableLiveData(it as String)
        } ?: MutableLiveData()
    }
}

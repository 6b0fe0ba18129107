/*
 * Creates an Int MutableLiveData, seeded with def only when def is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.MutableLiveData

fun myAssistantViewModelIntLiveData(def: Int? = null) =
    def?.let { MutableLiveData(it) } ?: MutableLiveData<Int>()

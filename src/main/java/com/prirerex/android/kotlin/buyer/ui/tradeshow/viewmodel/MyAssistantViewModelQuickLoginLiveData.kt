/*
 * Creates a QuickLoginWordEntity MutableLiveData that starts empty unless a non-null default is
 * given.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity

fun myAssistantViewModelQuickLoginLiveData(def: QuickLoginWordEntity? = null) =
    def?.let { MutableLiveData(it) } ?: MutableLiveData<QuickLoginWordEntity>()

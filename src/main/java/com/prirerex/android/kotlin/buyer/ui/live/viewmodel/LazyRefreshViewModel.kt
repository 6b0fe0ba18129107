/*
 * Keeps the latest category id and pavilion code pair and publishes it to observers of lazyRefresh
 * each time postLazyRefresh is called.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

class LazyRefreshViewModel(application: Application) : BaseViewModel(application) {

    private val _mLazyRefreshLiveData by lazy {
        MutableLiveData<Pair<Int, String>>()
    }

    val lazyRefresh: LiveData<Pair<Int, String>> = _mLazyRefreshLiveData.getLiveData()

    /**
     * Assigns value directly, so this must run on the main thread; posting an identical pair still
     * notifies observers again.
     */
    fun postLazyRefresh(categoryId: Int, pavilionCode: String) {
        _mLazyRefreshLiveData.value = Pair(categoryId, pavilionCode)
    }
}

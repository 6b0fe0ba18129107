/*
 * Publishes live-stream screen events through LiveData: network error, a request to rejoin the
 * channel, full-screen toggling and showing the error-refresh control. Callers invoke the methods
 * and observers react; isFullScreen keeps the current mode between toggles.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

class LiveStreamViewModel(application: Application) : BaseViewModel(application) {

    private val _mLiveNetworkErrorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val liveNetworkError: LiveData<Boolean> = _mLiveNetworkErrorLiveData.getLiveData()

    private val _mRejoinChannelByRefresh: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val rejoinChannelByRefresh: LiveData<Boolean> = _mRejoinChannelByRefresh.getLiveData()

    // 全屏:true 小屏：false，默认小屏
    var isFullScreen = false
    private val _mToggleFullScreen: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val toggleFullScreen: LiveData<Boolean> = _mToggleFullScreen.getLiveData()

    private val _mShowErrorRefresh: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showErrorRefresh: LiveData<Boolean> = _mShowErrorRefresh.getLiveData()


    /**
     * Uses both posting modes. The network-error flag goes through postValue and is delivered
     * later on the main thread, while the refresh flag is set at once, so this must run on the
     * main thread and refresh observers fire first.
     */
    fun showNetWorkErrorRefresh(isShowRefresh: Boolean) {
        postLiveNetworkError()
        _mShowErrorRefresh.value = isShowRefresh
    }

    fun postLiveNetworkError(isNetWorkError: Boolean = true) {
        _mLiveNetworkErrorLiveData.postValue(isNetWorkError)
    }

    fun rejoinChannel() {
        _mRejoinChannelByRefresh.postValue(true)
    }

    fun postToggleFullScreen() {
        // Example: from the default false, the first call stores and emits true, the second call
        // stores and emits false; setting value requires the main thread.
        isFullScreen = !isFullScreen
        _mToggleFullScreen.value = isFullScreen
    }
}

/*
 * Relays live-stream control events (switch or cancel supplier, start, stop, pause) from callers
 * to observing UI through LiveData. Each method wraps its argument, or a constant true, and sends
 * it with postValue, so callers may run on any thread. If several posts of one kind arrive before
 * the main thread runs, observers receive only the last.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveCurrentPlayInfoData

class RtmMessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Pairs the channel id with the supplier data so both reach observers in a single emission.
     */
    private val _mSwitchLiveSupplierLiveData: MutableLiveData<Pair<String, BestSupplierData>> by lazy { MutableLiveData<Pair<String, BestSupplierData>>() }
    val switchLiveSupplier: LiveData<Pair<String, BestSupplierData>> = _mSwitchLiveSupplierLiveData.getLiveData()

    /**
     * Typed Any and always fed true, so observers should react to the emission itself, not its
     * value.
     */
    private val _mCancleLiveSupplierLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val mCancelLiveSupplier: LiveData<Any> = _mCancleLiveSupplierLiveData.getLiveData()

    private val _mStartLiveStreamLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val startLiveStream: LiveData<Boolean> = _mStartLiveStreamLiveData.getLiveData()

    private val _mStopLiveStreamLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val stopLiveStream: LiveData<Boolean> = _mStopLiveStreamLiveData.getLiveData()

    private val _mPauseLiveStreamLiveData: MutableLiveData<LiveCurrentPlayInfoData> by lazy { MutableLiveData<LiveCurrentPlayInfoData>() }
    val pauseLiveStream: LiveData<LiveCurrentPlayInfoData> = _mPauseLiveStreamLiveData.getLiveData()

    fun postSwitchLiveSupplier(channelId: String, bestSupplierData: BestSupplierData) {
        _mSwitchLiveSupplierLiveData.postValue(Pair(channelId, bestSupplierData))
    }

    /**
     * Passes the caller's play-info object to observers unchanged.
     */
    fun pauseLiveStream(playInfoData: LiveCurrentPlayInfoData) {
        _mPauseLiveStreamLiveData.postValue(playInfoData)
    }

    fun startLiveStream() {
        _mStartLiveStreamLiveData.postValue(true)
    }

    fun cancelLiveSupplier() {
        _mCancleLiveSupplierLiveData.postValue(true)
    }

    fun stopLiveStream() {
        _mStopLiveStreamLiveData.postValue(true)
    }
}

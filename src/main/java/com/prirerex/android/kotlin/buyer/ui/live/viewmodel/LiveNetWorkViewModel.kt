/*
 * Holds a live-room continue-playing signal, which continuePlay posts as true to observers of
 * mContinuePlay, and a network-switch dialog flag that defaults to true.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.Preference
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

class LiveNetWorkViewModel(application: Application) : BaseViewModel(application) {

    // 直播间上次网络状态
    private val _mContinuePlay  by lazy { MutableLiveData<Boolean>()}
    var mContinuePlay: LiveData<Boolean> = _mContinuePlay.getLiveData()

    //网络切换弹窗
    var isShowNetworkDialog: Boolean by Preference(true)

    fun continuePlay(){
        // postValue lets this be called from any thread.
        _mContinuePlay.postValue(true)
    }

}

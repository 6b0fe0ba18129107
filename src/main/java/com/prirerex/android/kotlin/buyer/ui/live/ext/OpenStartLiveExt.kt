/*
 * Extension functions on KBaseActivity fetch a live room's detail by activityId and then either
 * open LiveSlideActivity with it or pass it to a callback. Each one starts a main-thread coroutine
 * that shows a loading indicator, calls getLiveDetail on the IO dispatcher, and hides the
 * indicator at the end. It acts only when the response code is "200" and the data is not null. A
 * lifecycle observer cancels the job if it is still active when the activity is destroyed, then
 * unregisters itself. When isPopularStream is true, the fetched detail is switched to the replay
 * state before it is used.
 */
package com.prirerex.android.kotlin.buyer.ui.live.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.hideLoading
import com.example.ktbaselib.ext.showLoading
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens the slide screen with this one room; isLivePushSource is passed on as the extra's
 * isPushSource.
 */
fun KBaseActivity.openLiveRoom(activityId: String, isLivePushSource: Boolean = false, isPopularStream: Boolean = false) {
    val job = GlobalScope.launch(Dispatchers.Main) {
        showLoading()
        try {
            val bean = withContext(Dispatchers.IO) {
                KBuyCoreApi.coroutineGsonInterface?.getLiveDetail(mutableMapOf<String, Any>().apply {
                    // The id is sent as a string under the "activityId" key, whatever its content.
                    this["activityId"] = "$activityId"
                })
            }
            if (bean?.code == "200") {
                // When isPopularStream is true, the top-level status becomes the string form of
                // STATE_LIVE_REPLAY's liveState and liveDetail.status becomes 8, before the screen
                // receives the detail.
                val data = bean.data.also { data ->
                    if (isPopularStream) {
                        data?.status = LiveStateType.STATE_LIVE_REPLAY.liveState.toString()
                        data?.liveDetail?.status = 8
                    }
                }
                data?.let {
                    withContext(Dispatchers.Main) {
                        val mData = mutableListOf<LiveDetailModelData>()
                        mData.add(it)
                        val extra = LiveSlideExtra(mData, activityId)
                        // The list holds only this room, so loading more rooms is turned off.
                        extra.isNeedLoadMore = false
                        extra.isPushSource = isLivePushSource
                        LiveSlideActivity.start(this@openLiveRoom, extra)
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtil.e(e.stackTraceToString())
            // Every failure is logged, but a cancellation, such as one from onDestroy, shows no
            // toast; other failures show the net_fail string.
            if (e !is CancellationException) ToastUtil.show(getString(R.string.net_fail))
        }
        // Reached after success, a non-200 code or a caught failure, so the coroutine's own scope
        // is cancelled once the request is done.
        cancel()
        hideLoading()
    }
    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Only a job that is still running is cancelled; a finished or already cancelled job
            // is left as it is.
            if (job.isCancelled || !job.isActive) {
            } else {
                job.cancel()
            }
            // Unregistering here stops the observer from staying attached after the activity is
            // destroyed.
            lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    })
}

/**
 * Instead of starting a screen, this overload hands the detail to callback on the main thread; any
 * thrown failure, cancellation included, is caught without a log or a toast.
 */
fun KBaseActivity.openLiveRoom(activityId: String, isPopularStream: Boolean = false, callback: ((data: LiveDetailModelData) -> Unit)) {
    val job = GlobalScope.launch(Dispatchers.Main) {
        showLoading()
        try {
            val bean = withContext(Dispatchers.IO) {
                KBuyCoreApi.coroutineGsonInterface?.getLiveDetail(mutableMapOf<String, Any>().apply {
                    this["activityId"] = "$activityId"
                })
            }
            if (bean?.code == "200") {
                bean.data?.let { data ->
                    withContext(Dispatchers.Main) {
                        // The replay override changes the same object that callback then receives.
                        callback.invoke(data.also {
                            if (isPopularStream) {
                                it.status = LiveStateType.STATE_LIVE_REPLAY.liveState.toString()
                                it.liveDetail?.status = 8
                            }
                        })
                    }
                }
            }
        } catch (e: Throwable) {
        }
        cancel()
        hideLoading()
    }
    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (job.isCancelled || !job.isActive) {
            } else {
                job.cancel()
            }
            lifecycle.removeObserver(this)
            super.onDestroy(owner)
        }
    })
}

fun KBaseActivity.openLiveRoom(activityId: String, callback: ((data: LiveDetailModelData) -> Unit)) {
    // Delegates with isPopularStream set to false, so callback receives the detail without the
    // replay override.
    openLiveRoom(activityId, false, callback)
}

/*
 * Loads one supplier's feed list page by page and exposes a signal that asks observers to pause
 * video playback. requestFeedsList builds its request from the base class's currentPage and
 * currentSize plus supplierId, runs the call on the IO dispatcher and handles the result on the
 * main thread. A "200" code hands the page data to onPage, and certain "user." codes clear the
 * push alias and log out. Other failures end in onPageError. supplierId must be set before any
 * request is made.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FeedDataFollowList
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplierFeedsViewModel(application: Application) : KPageViewModel<FeedDataFollowList>(application) {

    /**
     * Backing state written only by pauseVideoState; observers read it through
     * pauseVideoViewState.
     */
    private val _pauseVideoViewState by lazy { MutableLiveData<Boolean>() }
    val pauseVideoViewState: LiveData<Boolean> = _pauseVideoViewState.getLiveData()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so callers set
     * it before requestFeedsList.
     */
    lateinit var supplierId: String

    fun pauseVideoState() {
        // LiveData.setValue must run on the main thread, so callers invoke this from the UI side.
        _pauseVideoViewState.value = true
    }

    fun requestFeedsList(isRefresh: Boolean) {
        // The parameters are captured before launching, so the request uses the page number and
        // size as they were at call time.
        val feedsParams = mutableMapOf<String, Any>()
        feedsParams["pageNum"] = currentPage
        feedsParams["supplierId"] = supplierId
        feedsParams["pageSize"] = currentSize
        viewModelScope.launch(coroutineExceptionHandler) {
            // The result is null when no network interface exists or an exception escapes, and the
            // null branch at the end then reports a page error.
            val listBaseRes: KBaseResp<KPageResp<FeedDataFollowList>>? = try {
                val coreInterface = KBuyCoreApi.coroutineGsonInterface
                if (coreInterface == null) {
                    null
                } else {
                    withContext(Dispatchers.IO) {
                        try {
                            coreInterface.getSupplierFeeds(feedsParams)
                        } catch (e: Exception) {
                            // A failed call is logged, passed to ExceptionHandle, and reported to
                            // the page on the main thread before an empty response is returned.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // Empty response once the request failed
                            KBaseResp<KPageResp<FeedDataFollowList>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // All page callbacks and logout handling run on the main thread.
            withContext(Dispatchers.Main) {
                if (listBaseRes != null) {
                    if (listBaseRes.code == "200") {
                        val baseRes = listBaseRes.data
                        // onPage receives the page data together with the refresh flag it was
                        // requested with.
                        onPage(isRefresh, baseRes)
                        if (listBaseRes.msg.isNotNullValue()) {
                            listBaseRes.msg.isDefaultValue()
                        }
                    } else if (listBaseRes.code == "user.150303") {
                        // This code only reports a page error and never logs the user out.
                        onPageError(isRefresh)
                    } else {
                        val responeThrowable = KExceptionHandle.ResponeThrowable(
                            listBaseRes.code,
                            listBaseRes.msg
                        )
                        // For the three branches below, logout happens only when LoginContext
                        // reports a login; otherwise the code just reports a page error.
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                // Here the logout goes through outLoginAndShowDialog, without
                                // clearing the push alias first.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300", "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150304", "user.150305" -> {
                                // Unlike the "user.150300" codes, these call outLogin with 1
                                // instead of 0.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150306" -> {
                                // This code shows a toast, clears the alias and logs out without
                                // checking login state.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> onPageError(isRefresh)
                        }
                    }
                } else {
                    // Reached when the interface was missing or an outer exception was caught.
                    onPageError(isRefresh)
                }
            }
        }
    }

}

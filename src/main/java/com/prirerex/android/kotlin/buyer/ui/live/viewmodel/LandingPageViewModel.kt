/*
 * Backs a live landing page by loading channel activity info, paged tradeshow live lists and a
 * live plan list, and publishing them through LiveData plus the shared mDataStatus field.
 * getLiveChannelActInfo runs the request on the IO dispatcher and then, on Main, turns the
 * response code into LiveData updates, an error status or a logout flow. Both list loaders build
 * the same paging query from currentPage and currentSize, so a load that is not a refresh depends
 * on the page an earlier call stored.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.liveData
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePhaseListData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowConfig
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowData
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingPageViewModel(application: Application) : KPageViewModel<AppPlatformLiveData>(application) {

    /**
     * A load that is not a refresh sends this value as the query seed, while a refresh sends the
     * seed argument instead.
     */
    var seed: Double = 0.0

    /**
     * Mutable backing owned by this class and exposed only as read-only LiveData through the
     * liveData extension.
     */
    internal val _mLiveTradeShowData by lazy {
        MutableLiveData<Pair<Int, List<LivePhaseListData>?>>()
    }
    /**
     * First is the channel lcId (0 when absent); second is the phase list sorted by
     * LandingPageViewModelLiveChannelActInfoComparator, or null when the response has none.
     */
    val mLiveTradeShowData: LiveData<Pair<Int, List<LivePhaseListData>?>> = _mLiveTradeShowData.liveData

    internal val _mLiveTradeShowConfigData by lazy {
        MutableLiveData<LiveTradeShowConfig>()
    }
    val mLiveTradeShowConfigData: LiveData<LiveTradeShowConfig> = _mLiveTradeShowConfigData.liveData

    internal val _mTradeShowLivePlanData by lazy {
        MutableLiveData<List<TradeShowLivePlanData>>()
    }
    val mTradeShowLivePlanData: LiveData<List<TradeShowLivePlanData>> = _mTradeShowLivePlanData.liveData

    /**
     * Live Channel activity info
     * **/
    fun getLiveChannelActInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val api = KBuyCoreApi.getCoroutineGsonInterface()
            // On an exception the status becomes ERROR and cancel() cancels the scope, so the
            // response handling below is not reached; the empty KBaseResp only gives the catch
            // branch a value of the right type.
            val result: KBaseResp<LiveTradeShowData>? = withContext(Dispatchers.IO) {
                try {
                    api?.getLiveChannelActInfo()
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    cancel()
                    KBaseResp<LiveTradeShowData>(null)
                }
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // A code of "200" with a null data body still ends in ERROR.
                    if (result.code == "200") {
                        val data = result.data
                        if (data != null) {
                            // When phaseList is absent the second value stays null rather than
                            // becoming an empty list, and the config is published before the
                            // status turns SUCCESS.
                            _mLiveTradeShowData.value = Pair(data.lcId ?: 0, data.phaseList?.sortedWith(LandingPageViewModelLiveChannelActInfoComparator()))
                            _mLiveTradeShowConfigData.value = data.config
                            mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    } else {
                        // Wraps code and msg so the branch below can switch on the code; a code
                        // outside the listed ones falls to ERROR.
                        val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        when (throwable.code) {
                            "user.150300.1" -> {
                                // A logged-in user is logged out with a dialog, and mDataStatus is
                                // left unchanged on this path.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before outLogin, so this device
                                    // stops being tied to the account that is logging out.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                            "user.150304", "user.150305" -> {
                                // These codes call outLogin(1), while "user.150300" and
                                // "user.150300.2" call outLogin(0).
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other logout codes, this one shows the toast and logs
                                // out without checking LoginContext.isLogin().
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    // Reached when getCoroutineGsonInterface returned null or the call itself
                    // returned null.
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }


    /**
     * Tradeshow Live List
     * **/
    fun getTradeshowLiveList(isRefresh: Boolean, campaignIds: List<Int>, seed: Double = 0.0) {

        // A refresh restarts at page 1; otherwise the page advances, so with currentPage 3 and
        // isRefresh false the request asks for page 4. The page is stored before the request runs.
        var pageNum = 1
        if (!isRefresh) pageNum = currentPage + 1
        currentPage = pageNum

        // The seed argument is used only on refresh; later pages reuse this.seed.
        var seedNum = this.seed
        if (isRefresh) seedNum = seed

        val queryMap = LinkedHashMap<String, Any>()
        queryMap["pageNum"] = currentPage
        queryMap["pageSize"] = currentSize
        queryMap["seed"] = seedNum
        // campaignIds is sent as the single string that listToString produces.
        queryMap["campaignIds"] = campaignIds.listToString()

        viewModelScope.launch(coroutineExceptionHandler) {
            // Receives the query map together with isRefresh and the seed argument, not the
            // resolved seedNum.
            TradeshowLiveListBlock(this@LandingPageViewModel, isRefresh, queryMap, isRefresh, seed).run()
        }


    }

    /**
     * Tradeshow Live List  Next
     * **/
    fun getTradeShowLiveListNext(isRefresh: Boolean, campaignIds: List<Int>, seed: Double = 0.0) {
        // Builds the same paging query as getTradeshowLiveList and shares currentPage with it, so
        // calls to either loader move the same page counter.
        var pageNum = 1
        if (!isRefresh) pageNum = currentPage + 1
        currentPage = pageNum

        var seedNum = this.seed
        if (isRefresh) seedNum = seed

        val queryMap = LinkedHashMap<String, Any>()
        queryMap["pageNum"] = currentPage
        queryMap["pageSize"] = currentSize
        queryMap["seed"] = seedNum
        queryMap["campaignIds"] = campaignIds.listToString()

        viewModelScope.launch(coroutineExceptionHandler) {
            tradeShowLiveListNextApiCall(isRefresh, queryMap, seed)
        }
    }

    /**
     * Exposes the page that the last list call stored, which lets callers check how far loading
     * has gone.
     */
    fun getLoadCurrentPage(): Int {
        return currentPage
    }

    fun getLoadCurrentSize(): Int {
        return currentSize
    }

    /**
     *  Tradeshow live plan list
     *
     * **/

    fun getTradeShowPlanLive() {
        // Takes no paging input and does not change currentPage.
        viewModelScope.launch(coroutineExceptionHandler) {
            tradeShowPlanLiveApiCall()
        }
    }

}

/*
 * Loads data for a live replay screen: a list of replay entries published through LiveData, and a
 * paged list of suppliers for the same activity id. Each request runs on Dispatchers.IO inside
 * viewModelScope, then switches back to Main to set LiveData, show toasts or react to server
 * codes. The supplier page is not handed to the paging base directly: getReplayLiveSupplierList
 * passes it to getConstactStatusList, which asks for each supplier's contact card status, fills
 * hasExchangeCard, and only then calls onPage. Several "user.1503xx" codes log the user out, most
 * of them only when one is logged in; other failures end in a toast.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.net.KExceptionHandle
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
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierExchangeData
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page items are SupplierInfoData, so the inherited currentPage, onPage and onPageError serve the
 * supplier list; the replay list is not paged.
 */
class ReplayLiveViewModel(application: Application) :
    KPageViewModel<SupplierInfoData>(application) {

    /**
     * The lazy delegate is forced at construction, because mReplayLiveListData reads it in its own
     * initializer; only this class writes to it.
     */
    private val _mReplayLiveListResult by lazy {
        MutableLiveData<ArrayList<ReplayLiveListEntity>>()
    }
    /**
     * Read-only view for observers; it receives result.data as is, which can be null when a "200"
     * reply carries no data.
     */
    val mReplayLiveListData: LiveData<ArrayList<ReplayLiveListEntity>> =
        _mReplayLiveListResult.getLiveData()

    /**
     * 直播回放列表
     */
    fun getReplayLiveList(activityId: String) {
        // Launched in viewModelScope, so the request is cancelled with the ViewModel;
        // coroutineExceptionHandler is installed on this launch for exceptions the try blocks do
        // not catch.
        viewModelScope.launch(coroutineExceptionHandler) {
            // A missing interface reaches the result handling with null; a failed request is
            // reported in the IO catch, which then cancels this coroutine.
            val result: KBaseResp<ArrayList<ReplayLiveListEntity>>? = try {
                // The network call runs on IO, and its value becomes the value of this whole try
                // expression.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            val params: MutableMap<String, Any?> = mutableMapOf()
                            // Only activityId is sent, with no pageNum or pageSize of the kind the
                            // supplier request uses.
                            params["activityId"] = activityId
                            it.getReplayLivePageList(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            // handleException turns the exception into an object whose text
                            // becomes the toast; toasts must run on Main, hence the nested switch.
                            val httpException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(httpException.toString())
                            }
                            // Cancelling the launched job makes the following withContext calls
                            // throw CancellationException, so the Main block below does not toast
                            // a second time.
                            this@launch.cancel()
                            KBaseResp<ArrayList<ReplayLiveListEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value and toasts must be set on the main thread, so all result handling
            // switches to Main.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Codes are compared as strings; only "200" counts as success and publishes
                    // the list.
                    if (result.code == "200") {
                        _mReplayLiveListResult.value = result.data
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val responeThrowable =
                            KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg
                            )
                        ToastUtil.show(responeThrowable.toString())
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(
                                result.code,
                                result.msg
                            )
                        // When a user is logged in, "user.150300.1" calls outLoginAndShowDialog,
                        // "user.150300.2" and "user.150300" clear the push alias and call
                        // outLogin(0), and "user.150304" and "user.150305" do the same with
                        // outLogin(1); when logged out, each of these only toasts.
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // Each outLogin call in this file is preceded by
                                    // deleteJPushAlias; outLoginAndShowDialog is not.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(
                                    GSApplication.getInstance()
                                        .getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                ToastUtil.show(responeThrowable.toString())
                            }
                        }
                    }
                } else {
                    // A null result, from a missing interface or a failure caught by the outer
                    // catch, is shown as a generic error with code -1 and an empty message.
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    ToastUtil.show(responeThrowable.toString())
                }
            }
        }
    }

    /**
     * 直播回放供应商列表
     */
    fun getReplayLiveSupplierList(isRefresh: Boolean, activityId: String) {
        // currentPage changes before the request: a refresh resets it to 1, otherwise it grows by
        // one, so after pages 1 and 2 a load-more sends pageNum 3.
        currentPage = if (isRefresh) 1 else currentPage + 1
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<KPageResp<SupplierInfoData>>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            // pageSize goes out as the string "100", while pageNum is the Int
                            // currentPage.
                            val params: Map<String, Any?> = mapOf(
                                "activityId" to activityId,
                                "pageNum" to currentPage,
                                "pageSize" to "100"
                            )
                            it.getReplayLiveSupplierList(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val httpException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(httpException.toString())
                                // Failure paths of this request hand isRefresh to onPageError,
                                // except those that log the user out.
                                onPageError(isRefresh)
                            }
                            this@launch.cancel()
                            KBaseResp<KPageResp<SupplierInfoData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // On success the page is not delivered here: getConstactStatusList enriches it
                    // and calls onPage, so the list appears only after the status request ends or
                    // is skipped.
                    if (result.code == "200") {
                        val pageDataList = result.data
                        getConstactStatusList(isRefresh, pageDataList)
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val responeThrowable =
                            KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg
                            )
                        ToastUtil.show(responeThrowable.toString())
                        onPageError(isRefresh)
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(
                                result.code,
                                result.msg
                            )
                        // Same code table as getReplayLiveList, with onPageError added wherever a
                        // non-logout case shows a toast.
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.toString())
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(
                                    GSApplication.getInstance()
                                        .getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                ToastUtil.show(responeThrowable.toString())
                                onPageError(isRefresh)
                            }
                        }
                    }
                } else {
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    ToastUtil.show(responeThrowable.toString())
                    onPageError(isRefresh)
                }
            }
        }
    }

    /**
     * Fills hasExchangeCard for each supplier on a fetched page, then passes the page to onPage; a
     * null page or an empty list skips the request. Most failures of the status request still call
     * onPage with the page as fetched, so the list is shown without card flags; only the logout
     * branches skip it, and no toast appears except for "user.150306".
     */
    fun getConstactStatusList(
        isRefresh: Boolean,
        pageDataList: KPageResp<SupplierInfoData>?
    ) {
        if (pageDataList != null && pageDataList.list.isNullOrEmpty().not()) {
            // The !! holds because the check above rejects a null or empty list; ids keep page
            // order, duplicates included.
            val supplierIds = pageDataList.list!!.map {
                it.supplierId
            }
            val params: MutableMap<String, Any?> = mutableMapOf()
            // All ids of the page go into one supplierIds value, so one request covers up to
            // pageSize suppliers.
            params["supplierIds"] = supplierIds.listToString()
            viewModelScope.launch(coroutineExceptionHandler) {
                val result: KBaseResp<List<SupplierExchangeData>>? = try {
                    KBuyCoreApi.coroutineGsonInterface?.let {
                        withContext(Dispatchers.IO) {
                            try {
                                it.queryContactCardStatusList(params)
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                this.cancel()
                                val httpException = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    onPage(isRefresh, pageDataList)
                                }
                                KBaseResp<List<SupplierExchangeData>>(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
                withContext(Dispatchers.Main) {
                    if (result != null) {
                        if (result.code == "200") {
                            val supplierInfoList = result.data
                            // A null or empty status list leaves every hasExchangeCard as it came
                            // from the supplier request.
                            if (supplierInfoList != null && supplierInfoList.isEmpty().not()
                            ) {
                                pageDataList.list?.forEach { supplierInfoData ->
                                    val infoDto = supplierInfoList.find {
                                        supplierInfoData.supplierId == it.supplierId
                                    }
                                    // A supplier with no matching entry, or one whose exist is
                                    // null, gets false; for example, page A, B with reply [A
                                    // exist=true] gives A true and B false.
                                    if (infoDto?.exist != null) {
                                        supplierInfoData.hasExchangeCard = infoDto.exist
                                    } else {
                                        supplierInfoData.hasExchangeCard = false
                                    }
                                }
                                onPage(isRefresh, pageDataList)
                            } else {
                                onPage(isRefresh, pageDataList)
                            }
                            if (result.msg.isNotNullValue()) {
                                result.msg.isDefaultValue()
                            }
                        } else if (result.code == "user.150303") {
                            val responeThrowable =
                                KExceptionHandle.LoginErrorException(
                                    result.code,
                                    result.data,
                                    result.msg
                                )
                            // Here "user.150303" is not toasted; the page is shown without card
                            // status.
                            onPage(isRefresh, pageDataList)
                        } else {
                            val responeThrowable =
                                KExceptionHandle.ResponeThrowable(
                                    result.code,
                                    result.msg
                                )
                            // Same logout table as above, but non-logout cases only call onPage,
                            // with no toast and no onPageError.
                            when (responeThrowable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        onPage(isRefresh, pageDataList)
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPage(isRefresh, pageDataList)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPage(isRefresh, pageDataList)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPage(isRefresh, pageDataList)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPage(isRefresh, pageDataList)
                                    }
                                }
                                "user.150306" -> {
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    onPage(isRefresh, pageDataList)
                                }
                            }
                        }
                    } else {
                        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                        // A null result still shows the page with its flags unchanged.
                        onPage(isRefresh, pageDataList)
                    }
                }
            }
        } else {
            // With no suppliers there is nothing to query, so the page, possibly null, goes
            // straight to onPage.
            onPage(isRefresh, pageDataList)
        }
    }
}

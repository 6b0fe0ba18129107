/*
 * Loads paged live-stream listings (the popular feed or the brand-new feed) and publishes them
 * through the LiveData fields inherited from KPageViewModel. Each loader advances currentPage,
 * builds a LivePopularReqBody, calls the API on the IO dispatcher and handles the response code on
 * the main dispatcher. A successful page goes to getConstactStatusList, which looks up the contact
 * card status of every supplier on the page and sets hasExchangeCard on each item before calling
 * onPage. Both loaders share the inherited currentPage counter, so overlapping calls to the two
 * loaders advance the same page number.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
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
import com.prirerex.android.kotlin.buyer.ui.live.body.LivePopularReqBody
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierExchangeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Paging view model for live listings; items are LivePopularData and the page size comes from the
 * inherited currentSize.
 */
class LivePopularViewModel(application: Application) :
    KPageViewModel<LivePopularData>(application) {
    /**
     * Passed as the last argument of every LivePopularReqBody built by both loaders.
     */
    private val apiToken = "YOUR_API_TOKEN"

    /**
     * 获取直播热点数据
     */
    fun getLivePopularDatas(activityId: Int, phaseId: List<Int>,pavilions: String, isRefresh: Boolean) {
        // The page number is changed before the request is sent. A refresh always asks for page 1,
        // and load-more asks for the next page, for example from 3 to 4.
        currentPage = if (isRefresh) 1 else currentPage + 1
        // The request takes a list of pavilions, but this method receives at most one. A value
        // that fails isNotNullEmpty leaves the list empty rather than sending a blank entry.
        val pavilionList = mutableListOf<String>()
        if (pavilions.isNotNullEmpty()) {
            pavilionList.add(pavilions)
        }
        // Built on the calling thread, so the page number and size captured here are the values at
        // call time, not at send time.
        val body =
            LivePopularReqBody(
                currentPage,
                currentSize,
                "ANDROID",
                pavilionList,
                activityId,
                phaseId.toMutableList(),
                apiToken
            )
        // Network work runs on Dispatchers.IO and all LiveData and login handling runs back on
        // Dispatchers.Main. Uncaught failures in the coroutine go to the shared
        // coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<KPageResp<LivePopularData>>? = try {
                // When coroutineGsonInterface is null, let is skipped and result becomes null.
                // That case falls through to the run block at the end, which reports a page error.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A failed request is logged and passed to ExceptionHandle. The page error
                        // is reported on the main thread, and an empty response wrapper built from
                        // null is returned in place of a result.
                        try {
                            api.getLivePopularDatas(body)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<LivePopularData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                result?.let {
                    // A successful page is not published here. It first goes through the supplier
                    // status lookup, and that step calls onPage.
                    if (it.code == "200") {
                        val data = it.data
                        getConstactStatusList(isRefresh, data)
                        if ((it.msg.isNotNullValue())) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        onPageError(isRefresh)

                    } else {
                        val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // The session codes differ only in how the user is logged out. 150300.1
                        // logs out through a dialog, 150300.2 and 150300 clear the push alias and
                        // call outLogin(0), and 150304 and 150305 clear it and call outLogin(1).
                        // In each of these branches onPageError is called only when nobody is
                        // logged in.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150306" -> {
                                // 150306 is the only code that logs out without checking
                                // LoginContext.isLogin(). It shows the account_out message first,
                                // and no page error is reported.
                                ToastUtil.show(
                                    GSApplication.getInstance()
                                        .getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Any other failure code only reports a page error, so the list
                                // shows its error state.
                                onPageError(isRefresh)
                            }
                        }
                    }
                }
                    ?: run {
                        // Reached when result is null, meaning either no API instance or an
                        // exception caught by the outer try.
                        ExceptionHandle.ResponeThrowable(-1, "")
                        onPageError(isRefresh)
                    }

            }
        }

    }
    /**
     * 获取品牌新品数据
     */
    fun getLiveBrandNewData(activityId: Int, phaseId: List<Int>,pavilions: String, isRefresh: Boolean) {
        // Shares the same currentPage counter as getLivePopularDatas. A refresh here resets paging
        // for both loaders.
        currentPage = if (isRefresh) 1 else currentPage + 1
        // Same pavilion handling as the popular loader: one value, or an empty list.
        val pavilionList = mutableListOf<String>()
        if (pavilions.isNotNullEmpty()) {
            pavilionList.add(pavilions)
        }
        // The request body has the same shape as the popular loader's. Only the endpoint called
        // below differs.
        val body =
            LivePopularReqBody(
                currentPage,
                currentSize,
                "ANDROID",
                pavilionList,
                activityId,
                phaseId.toMutableList(),
                apiToken
            )
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<KPageResp<LivePopularData>>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            // Brand-new data comes from postCloudShowLiveVideo but is parsed into
                            // the same paged LivePopularData type.
                            api.postCloudShowLiveVideo(body)
                        } catch (e: Exception) {
                            // Error path mirrors the popular loader: log the failure, handle the
                            // exception, report a page error on main, and return a wrapper built
                            // from null.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<LivePopularData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                result?.let {
                    // A successful response is enriched with supplier card status before it is
                    // shown, just like the popular feed.
                    if (it.code == "200") {
                        val data = it.data
                         getConstactStatusList(isRefresh, data)
                        if ((it.msg.isNotNullValue())) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        onPageError(isRefresh)

                    } else {
                        val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Same code-to-logout mapping as the popular loader. Logged-in users are
                        // logged out without a page error callback.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onPageError(isRefresh)
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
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
                                onPageError(isRefresh)
                            }
                        }
                    }
                }
                    ?: run {
                        // Null result path: report a page error for this refresh or load-more.
                        ExceptionHandle.ResponeThrowable(-1, "")
                        onPageError(isRefresh)
                    }

            }
        }

    }

    /**
     * Looks up the contact card status of the page's suppliers, then delivers the page.
     */
    fun getConstactStatusList(isRefresh: Boolean, data: KPageResp<LivePopularData>?) {

        // Only a non-null page with a non-empty list triggers the status request. Otherwise the
        // page goes straight to onPage at the bottom.
        if (data != null&&data.list!=null&&data.list!!.isNotEmpty()) {
            // A supplier that appears on several items yields a repeated id, because the ids are
            // not de-duplicated before being joined.
            val ids = data.list!!.map { it.supplierId }
            val params = LinkedHashMap<String, String>()
            // All supplier ids of the page are sent in one request as a single supplierIds string
            // produced by listToString.
            params["supplierIds"] = ids.listToString()
            viewModelScope.launch(coroutineExceptionHandler) {
                val result: KBaseResp<List<SupplierExchangeData>>? = try {
                    KBuyCoreApi.coroutineGsonInterface?.let { api ->
                        withContext(Dispatchers.IO) {
                            // The status lookup is best effort. Every failure path below calls
                            // onPage with the unmodified page instead of onPageError, so the
                            // listing still shows without card flags.
                            try {
                                api.queryContactCardStatusList(params)
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    // The page is delivered from inside the IO catch by switching
                                    // to main first, because onPage updates view state.
                                    onPage(isRefresh, data)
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
                    result?.let {
                        if (result.code == "200") {
                            val list = it.data
                            // An empty or null status list leaves every item's hasExchangeCard as
                            // it arrived from the listing response.
                            if (list!=null&&list.isNotEmpty()) {
                                list?.let {
                                    // Each item is matched to a status entry by supplierId. With
                                    // suppliers 5 and 7 and a response holding only 5 with exist
                                    // true, item 5 gets true and item 7 gets false. A null exist
                                    // also gives false.
                                    data.list?.forEach { supplier ->
                                        val item =
                                            it.find { it.supplierId == supplier.supplierId }
                                        supplier.hasExchangeCard = item?.exist ?: false
                                    }
                                }
                                onPage(isRefresh, data)
                            } else {
                                onPage(isRefresh, data)
                            }

                            if ((result.msg.isNotNullValue())) {
                                result.msg.isDefaultValue()
                            }
                        } else if (result.code == "user.150303") {
                            // The login error object is only built here. The page is still
                            // delivered so the list is not left empty.
                            KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg
                            )
                            onPage(isRefresh, data)

                        } else {
                            val error = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                            // Same logout mapping as the loaders. For logged-in users the page is
                            // not delivered in these branches, because the logout takes over.
                            when (error.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        onPage(isRefresh, data)
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPage(isRefresh, data)
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPage(isRefresh, data)
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPage(isRefresh, data)
                                    }
                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPage(isRefresh, data)
                                    }
                                }

                                "user.150306" -> {
                                    // Logs out unconditionally after showing account_out. The
                                    // fetched page is not delivered.
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    // Unknown codes still deliver the page with the card flags
                                    // unset.
                                    onPage(isRefresh, data)
                                }
                            }
                        }
                    }
                        ?: run {
                            // A null result, meaning no API instance or an exception outside the
                            // inner try, still delivers the page.
                            ExceptionHandle.ResponeThrowable(-1, "")
                            onPage(isRefresh, data)
                        }

                }
            }
        } else {
            // A null data value reaches onPage, which turns it into a page error. An empty list is
            // handled there as a no-data page.
            onPage(isRefresh, data)
        }
    }

    /**
     * Publishes a page to the observers. All updates use postValue, which hands the value to the
     * main thread, so this may be called from any dispatcher.
     */
    override fun onPage(isRefresh: Boolean, data: KPageResp<LivePopularData>?) {
        if (data != null) {
            if (isRefresh) {
                // A refresh always replaces the list, posting an empty list when the page has no
                // items so old rows are cleared.
                _refreshDataList.postValue(if (!data.list.isNullOrEmpty()) data.list else listOf())
            } else {
                // Load-more posts only non-empty pages, so an empty next page leaves the existing
                // rows untouched.
                if (!data.list.isNullOrEmpty()) {
                    _onLoadMoreDataList.postValue(data.list)
                }
            }
            // More pages are assumed only when this page came back full. With currentSize 20, a
            // page of 20 gives true and a page of 13 gives false. A null list counts as 0 items.
            _isHasMorePage.postValue(currentSize == data.list?.size ?: 0)
            // The total from the response is posted as is, even when the list is empty.
            mTotalCount.postValue(data.total)
            // The status depends on both the mode and emptiness. An empty page gives REFRESHNODATA
            // on refresh and LOADMORENODATA on load-more, and any items give SUCCESS.
            dataStatus.postValue(
                if (isRefresh) {
                    if (!data.list.isNullOrEmpty()) {
                        BaseViewModel.DataStatus.SUCCESS
                    } else {
                        BaseViewModel.DataStatus.REFRESHNODATA
                    }
                } else {
                    if (!data.list.isNullOrEmpty()) {
                        BaseViewModel.DataStatus.SUCCESS
                    } else {
                        BaseViewModel.DataStatus.LOADMORENODATA
                    }
                }
            )

        } else {
            // A null page counts as a failed load for the given mode.
            onPageError(isRefresh)
        }

    }

}

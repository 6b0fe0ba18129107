/*
 * Loads pages of live-room exhibitor products and feeds them into the LiveData inherited from the
 * paging base class. getExhibitorProducts resets or advances currentPage and builds a request
 * body. It calls the API on the IO dispatcher, then on the main thread sends the response down one
 * of three paths: code "200" goes to onPage, listed user codes may log the user out, and other
 * codes call onPageError. onPage posts the list as refresh or load-more data and derives the page
 * count, has-more flag, total count and data status. The inherited currentPage and currentSize
 * link each request to the page math in onPage.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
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
import com.prirerex.android.kotlin.buyer.ui.live.body.LiveExhibitorProductBody
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveExhibitorProductData
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 直播间数据
 */
class LiveExhibitorProductViewModel(application: Application) :
    KPageViewModel<LiveExhibitorProductData>(application) {

    /**
     * Sent as apiToken in every request body built by getExhibitorProducts.
     */
    private val apiToken = "API_TOKEN_PLACEHOLDER"

    /**
     * 获取直播间数据
     */
    fun getExhibitorProducts(campaignId: List<Int>, activityId:Int, isRefresh: Boolean) {
        // A refresh restarts at page 1; otherwise the prefix increment advances currentPage and
        // stores it, so the body and onPage both see the new page.
        currentPage = if (isRefresh) 1 else ++currentPage
        val body = LiveExhibitorProductBody(
            pageNum = currentPage,
            pageSize = currentSize,
            platform = "ANDROID",
            activityId = activityId,
            phaseIds = campaignId.toMutableList(),
            apiToken = apiToken
        )
        // Failures are handled inside, so the handler passed here only sees exceptions that escape
        // those try blocks.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<KPageResp<LiveExhibitorProductData>>? = try {
                // If coroutineGsonInterface is null, let is skipped and result becomes null, which
                // ends in onPageError.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getLiveExhibitorProduct(body)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // On a failed call, the page error has already been reported, and a
                            // response built from null is returned instead of throwing.
                            KBaseResp<KPageResp<LiveExhibitorProductData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                // apply returns result itself, so the trailing elvis onPageError runs only when
                // result is null, not after any branch inside.
                result?.apply {
                    if (code == "200") {
                        onPage(isRefresh, data)
                        if (msg.isNotNullValue()) {
                            msg.isDefaultValue()
                        }
                    } else if (code == "user.150303") {
                        onPageError(isRefresh)
                    } else {
                        val error = KExceptionHandle.ResponeThrowable(code, msg)
                        when (error.code) {
                            "user.150300.1" -> {
                                // For each user code below, a logged-in user is logged out;
                                // otherwise the page just reports an error.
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
                                // Unlike the other user codes, this one shows a toast and logs out
                                // without checking login state.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onPageError(isRefresh)
                            }
                        }
                    }
                } ?: onPageError(isRefresh)
            }
        }
    }

    /**
     * 分页
     */
    override fun onPage(isRefresh: Boolean, data: KPageResp<LiveExhibitorProductData>?) {
        if (data != null) {
            if (isRefresh) {
                // On refresh, a null or empty list is posted as an empty list, which clears
                // earlier rows.
                _refreshDataList.postValue(if (data.list.isNullOrEmpty().not()) data.list else emptyList())
            } else {
                // Load-more posts only non-empty lists, so existing rows stay when a page comes
                // back empty.
                if (data.list.isNullOrEmpty().not()) _onLoadMoreDataList.postValue(data.list)
            }
            // Page count is total divided by page size, rounded up; for example, total 45 with
            // currentSize 10 gives 4.5, ceil 5.0, then 5.
            data.totalPage = BigDecimal(Math.ceil(
                data.total.toDouble() / currentSize
            ).toString()).toInt()
            // With 5 pages, the flag is true on pages 1 to 4 and false once currentPage reaches 5.
            _isHasMorePage.postValue(currentPage < data.totalPage)
            // The total is posted only when it differs from the stored value, so observers are not
            // told the same count again.
            if (mTotalCount.getLiveData().value != data.total || mTotalCount.getLiveData().value == null && (data.total == 0)) {
                mTotalCount.postValue(data.total)
            }
            // An empty list maps to REFRESHNODATA on refresh and LOADMORENODATA on load-more; any
            // rows give SUCCESS.
            dataStatus.postValue(
                if (isRefresh) {
                    if (data.list.isNullOrEmpty().not())
                        DataStatus.SUCCESS
                    else
                        DataStatus.REFRESHNODATA
                } else {
                    if (data.list.isNullOrEmpty().not())
                        DataStatus.SUCCESS
                    else
                        DataStatus.LOADMORENODATA
                }
            )
        } else {
            // A null data field is treated the same as a failed request.
            onPageError(isRefresh)
        }
    }

}

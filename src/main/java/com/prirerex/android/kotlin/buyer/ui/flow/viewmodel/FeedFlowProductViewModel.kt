/*
 * Loads one page of feed-flow products for a category from a remote API and publishes it to the UI
 * through LiveData, together with whether more pages exist and an overall load status. Each call
 * to getFeedFlowProductLandingPage either resets to page 1 (refresh) or advances one page (load
 * more), runs the request on the IO dispatcher inside viewModelScope, then switches to the main
 * thread to interpret the response code. Success emits the product list and sets a success or
 * empty status, while error codes either set ERROR or trigger logout handling depending on the
 * login state. The page counter is shared between calls and is rolled back when a load-more
 * request does not succeed.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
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
import com.prirerex.android.kotlin.buyer.ui.flow.entity.FeedFlowProductData
import com.prirerex.android.kotlin.buyer.ui.flow.entity.FeedFlowProductResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedFlowProductViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Number of products requested per page; sent as pageSize on every request.
     */
    private val pageSize = 20
    /**
     * One-based page counter shared across calls; refresh sets it to 1 and load more advances it
     * before the request is built.
     */
    private var mCurrentPage = 1

    //分页加载数据
    private val _feedFlowProductData = MutableLiveData<Pair<Boolean, List<FeedFlowProductData>>>()
    /**
     * The Boolean tells observers whether the list replaces the current items (true, refresh) or
     * should be appended (false, load more).
     */
    val mFeedFlowProductData: LiveData<Pair<Boolean, List<FeedFlowProductData>>> =
        getLiveData(_feedFlowProductData)

    //是否还有下一页
    private val _hasLoadMoreData = MutableLiveData<Boolean>()
    /**
     * Set only after a successful, non-empty response; empty refreshes and errors leave its
     * previous value.
     */
    val mHasLoadMoreData: LiveData<Boolean> = getLiveData(_hasLoadMoreData)

    //获取信息流产品落地页
    fun getFeedFlowProductLandingPage(
        categoryId: String, topProductId: String, isRefresh: Boolean = true
    ) {
        // For example, after pages 1 and 2 have loaded, a load-more call moves the counter to 3
        // and requests page 3.
        if (isRefresh) {
            mCurrentPage = 1
        } else {
            mCurrentPage++
        }
        // The map captures the page number at call time, which is later compared with the counter
        // to decide on rollback.
        val params = mutableMapOf<String, Any>(
            "pageSize" to pageSize, "pageNum" to mCurrentPage,
            "categoryId" to categoryId, "topProductId" to topProductId
        )
        // Runs in viewModelScope, so the request ends when the ViewModel is cleared; uncaught
        // errors go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            var result: KBaseResp<FeedFlowProductResp>? = null
            try {
                // If coroutineGsonInterface is null, run is skipped and result stays null, which
                // leads to the ERROR branch below.
                result = KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            getFeedFlowProduct(params)
                        } catch (e: Exception) {
                            // Request failures are logged here before being passed to
                            // ExceptionHandle.
                            LogUtil.e(e.stackTraceToString())
                            cancel()//出现异常时手动关闭协程
                            val mException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Anything escaping the inner block is only logged, leaving result null.
                LogUtil.e(e.stackTraceToString())
            }
            // A failed load more restores the counter so the next attempt asks for the same page
            // again: page 3 fails, the counter returns to 2, and the next load more requests 3.
            // The pageNum check skips this if another call has already changed the counter.
            if (!isRefresh && result?.code != "200" && params["pageNum"] == mCurrentPage) mCurrentPage--
            withContext(Dispatchers.Main) {
                // The code is compared as a string; only "200" counts as success.
                result?.let {
                    if (it.code == "200") {
                        val mProductResp = it.data
                        // A refresh with a null or empty list shows the no-data state and emits an
                        // empty list so observers clear their items; an empty load-more page still
                        // goes through the success path.
                        val isRefreshNoData =
                            isRefresh && (mProductResp?.list.isNullOrEmpty())
                        if (isRefreshNoData) {
                            mDataStatus.value = DataStatus.REFRESHNODATA
                            _feedFlowProductData.postValue(true to listOf())
                        } else {
                            _feedFlowProductData.postValue(
                                isRefresh to (mProductResp?.list ?: listOf())
                            )
                            // More pages exist while totalPage exceeds the current page: totalPage
                            // 5 at page 3 gives true, and at page 5 gives false; a missing
                            // totalPage counts as 0.
                            _hasLoadMoreData.value = (mProductResp?.totalPage ?: 0) > mCurrentPage
                            mDataStatus.value = DataStatus.SUCCESS
                        }
                        if (it.msg.isNotNullValue() && !it.msg.isDefaultValue().isEmpty()) {
                        }
                    } else if (it.code == "user.150303") {
                        val mError = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        mDataStatus.value = DataStatus.ERROR
                    } else {
                        val mError = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // For the user.150300 family and user.150304/150305, a logged-in user is
                        // logged out and otherwise only ERROR is set; user.150306 always shows a
                        // toast and logs out regardless of login state.
                        when (mError.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                // The toast text comes from the account_out string resource of the
                                // application instance.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mDataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } ?: run {
                    // A null result sets the status to ERROR.
                    val mError = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

}

/*
 * Loads the buyer's order list page by page for KPageViewModel, calling getMyOrderList on the IO
 * dispatcher and handling the result on the main thread. Successful responses go to onPage, while
 * request failures, a null response and unrecognised error codes go to onPageError.
 * Session-related error codes log the user out through outLogin or outLoginAndShowDialog instead.
 * Page position lives in the inherited currentPage and currentSize, and each call moves
 * currentPage before its request is sent.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyOrderListViewModel(application: Application) :
    KPageViewModel<MyOrderListSupplier>(application) {
    fun getMyOrderList(isRefresh: Boolean) {

        // A refresh restarts at page 1. Otherwise the page advances before the request is sent, so
        // with currentPage 3 a load-more asks for page 4.
        currentPage = if (isRefresh) 1 else currentPage + 1

        viewModelScope.launch(coroutineExceptionHandler) {
            var response: KBaseResp<KPageResp<MyOrderListSupplier>>? = null
            try {
                // If the API interface is null, no request is made and response stays null, which
                // leads to the null branch below.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    response = withContext(Dispatchers.IO) {
                        try {
                            it.getMyOrderList(
                                mapOf(
                                    "pageNum" to currentPage,
                                    "pageSize" to currentSize
                                )
                            )
                        } catch (e: Exception) {
                            // When the request fails, the error is logged and handled and the page
                            // error is reported on the main thread. An empty response object is
                            // then returned in place of the API result.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<MyOrderListSupplier>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception outside the inner request is only logged, and response keeps
                // whatever was assigned to it, or null if nothing was.
                LogUtil.e(e.stackTraceToString())
            }
            // All paging callbacks and logout calls below run on the main thread.
            withContext(Dispatchers.Main) {
                val resp = response
                if (resp != null) {
                    when (resp.code) {
                        "200" -> {
                            // The page payload is passed along with the same refresh flag that
                            // chose the page number.
                            onPage(isRefresh, resp.data)
                            if (resp.msg.isNotNullValue()) {
                                resp.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                            // This code ends in a page error without logging the user out.
                            onPageError(isRefresh)
                        }
                        else -> {
                            // Any other code is wrapped with its message and then matched against
                            // the session codes below.
                            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            // Login related error codes end the session when the user is logged in
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300.2", "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // Codes user.150300.2 and user.150300 log out with
                                        // argument 0, while user.150304 and user.150305 below use
                                        // 1.
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150304", "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the other session codes, user.150306 shows a toast
                                    // and logs out whether or not the user is logged in.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> onPageError(isRefresh)
                            }
                        }
                    }
                } else {
                    // A null response, whether from a missing API interface or from an exception
                    // outside the inner catch, ends as a page error.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                }
            }

        }
    }
}

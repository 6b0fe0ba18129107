/*
 * Runs a product keyword search and turns its outcome into view-model state. The request runs on
 * the IO dispatcher through KBuyCoreApi.coroutineGsonInterface and searchKeywordRequest. The
 * response is then handled on the main dispatcher. A "200" code fills searchKeywordList and sets
 * mDataStatus to SUCCESS. Other codes either show a toast and set ERROR or log the user out. A
 * missing interface or an unexpected exception leads to a generic error toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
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
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Search Keyword Request
 */
internal suspend fun SearchProductViewModel.searchProductKeywordApiCall(keyword: String) {
    // A failed request has already been reported by searchKeywordRequest and ends here; any other
    // exception is logged and turned into null, so it ends in the generic error branch below.
    val resp: KBaseResp<List<SearchKeywordList>>? = try {
        // When coroutineGsonInterface is null, the let block is skipped and resp becomes null, so
        // the fallback run block at the end handles it.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                // The view model itself is passed in, so searchKeywordRequest can report its own
                // failure before throwing CancellationException.
                searchKeywordRequest(it, this@searchProductKeywordApiCall, keyword)
            }
        }
    } catch (e: CancellationException) {
        // searchKeywordRequest has already shown the toast and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Toasts and updates to searchKeywordList and mDataStatus all happen on the main dispatcher,
    // after the IO work has finished.
    withContext(Dispatchers.Main) {
        resp?.let {
            // Codes are compared as strings, and "200" is the only success code; every other value
            // reaches an error or logout path.
            when (it.code) {
                "200" -> {
                    // Null data is accepted.
                    searchKeywordList.value = it.data
                    mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                    if (isNotNullValue(it.msg)) {
                        it.msg.isDefaultValue()
                    }
                }
                "user.150303" -> {
                    // Code user.150303 only shows the message from LoginErrorException and sets
                    // ERROR; the session is left as it is.
                    val e = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                    ToastUtil.show(e.message)
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                else -> {
                    val e = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                    // The login-related codes act on the session only when LoginContext.isLogin()
                    // is true; for a user who is not logged in, they fall back to the same
                    // toast-and-ERROR handling as unknown codes.
                    when (e.code) {
                        "user.150300.1" -> {//判定是否登录
                            if (LoginContext.isLogin()) {
                                // This branch leaves mDataStatus unchanged and shows no toast
                                // here.
                                outLoginAndShowDialog()
                            } else {
                                ToastUtil.show(e.message)
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The push alias is removed before logging out; codes
                                // user.150300.2 and user.150300 call outLogin(0), while
                                // user.150304 and user.150305 call outLogin(1).
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                ToastUtil.show(e.message)
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                ToastUtil.show(e.message)
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(e.message)
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(e.message)
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other logout codes, user.150306 skips the isLogin check,
                            // shows the account_out string and calls outLogin(0) every time,
                            // leaving mDataStatus unchanged.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed above shows the server message and ends in
                            // ERROR.
                            ToastUtil.show(e.message)
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }
            }
        } ?: run {
            // Reached when resp is null, so there is no server code or message to show; a
            // ResponeThrowable with code -1 and an empty message supplies the toast text.
            val e = ExceptionHandle.ResponeThrowable(-1, "")
            ToastUtil.show(e.message)
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}

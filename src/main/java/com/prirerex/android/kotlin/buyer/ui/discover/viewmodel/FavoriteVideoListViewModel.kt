/*
 * Loads one page of the user's favorite videos and feeds the result into the paging base class, or
 * turns server error codes into a page error or a logout. getFavoriteVideo starts a coroutine on
 * viewModelScope and runs the request on the IO dispatcher, with paging parameters from getParams.
 * It then switches to Main to read the response. Code "200" passes the data to onPage. Any other
 * code, a request failure or a null response ends in onPageError or in a logout path, chosen by
 * the code and by whether the user is logged in.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getParams, onPage and onPageError come from KPageViewModel, here typed for RecommendListData
 * items.
 */
class FavoriteVideoListViewModel(application: Application) : KPageViewModel<RecommendListData>(application) {

    /**
     * The same isRefresh flag goes to getParams and to onPage or onPageError, so it picks both the
     * page that is requested and how the result is applied.
     */
    fun getFavoriteVideo(isRefresh: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            var response: KBaseResp<KPageResp<RecommendListData>>? = null
            try {
                // When coroutineGsonInterface is null, no request is sent and response stays null,
                // which sends control to the fallback branch at the end.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    response = withContext(Dispatchers.IO) {
                        try {
                            api.getFavoriteVideoList(
                                getParams(isRefresh)
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // All result handling happens on Main, where onPage, onPageError, the toast and the
            // logout calls run.
            withContext(Dispatchers.Main) {
                response?.apply {
                    // Codes are compared as strings, and only an exact "200" counts as success.
                    if (code == "200") {
                        onPage(isRefresh, data)
                        if (msg.isNotNullValue()) {
                            msg.isDefaultValue()
                        }
                } else {
                    // This code reports a page error and returns from apply without any logout.
                    if (code == "user.150303") {
                        val loginError = KExceptionHandle.LoginErrorException(
                            code,
                            data,
                            msg
                        )
                        onPageError(isRefresh)
                        return@apply
                    }
                        val apiThrowable =
                            KExceptionHandle.ResponeThrowable(code, msg)
                        // Most listed codes log out a logged-in user and report a page error for a
                        // guest. "user.150300.1" calls outLoginAndShowDialog. "user.150300.2" and
                        // "user.150300" clear the push alias and call outLogin(0). "user.150304"
                        // and "user.150305" do the same but call outLogin(1). For example,
                        // "user.150305" with no login only calls onPageError(isRefresh).
                        when (apiThrowable.code) {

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
                                // "user.150306" ignores login state: it always shows the
                                // account_out toast, clears the alias and calls outLogin(0), and
                                // it never calls onPageError.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onPageError(isRefresh)
                            }
                        }
                    }
                } ?: run {
                    // A null response, from a missing API instance or the outer catch, still
                    // reaches onPageError, so the paging state gets a failure.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                }
            }

        }
    }

}

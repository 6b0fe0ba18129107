/*
 * Loads one page of e-magazines for a publication code and passes the result to the paging base
 * class through onPage or onPageError. The request runs on the IO dispatcher inside
 * viewModelScope, and the result is handled on the main dispatcher. The response code picks the
 * path: "200" delivers data, some user codes log a logged-in user out, and other codes, a missing
 * API instance or a null response end in onPageError with the same isRefresh flag.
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
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EMagazineListViewModel(application: Application) :
    KPageViewModel<EMagazine>(application) {

    /**
     * 电子杂志列表
     * @param pubCode String
     * @param isRefresh Boolean
     */
    fun getEMagazineListData(
        pubCode: String,
        isRefresh: Boolean = true
    ) {
        // A linked map keeps pageSize, pageNum and pubCode in insertion order when passed to
        // getEMagazineList.
        val requestMap = linkedMapOf<String, Any>()
        // The page size is fixed at 100 items per request.
        requestMap["pageSize"] = 100
        // currentPage is read from the base class before the coroutine launches, so the request
        // uses the page value at the time of the call.
        requestMap["pageNum"] = currentPage
        requestMap["pubCode"] = pubCode
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // coroutineGsonInterface is nullable; when it is null, run is skipped, resp
                // becomes null and the flow ends in onPageError at the else branch below.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            getEMagazineList(requestMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // a failed request still yields an empty response
                            KBaseResp<KPageResp<EMagazine>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception escaping the inner block is only logged here; resp becomes null,
                // so the page still gets onPageError.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // onPage, toasts and the logout helpers are all called on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    when (resp.code) {
                        "200" -> {
                            // Only code "200" hands resp.data to the paging base class.
                            onPage(isRefresh, resp.data)
                            if (resp.msg.isNotNullValue()) {
                                resp.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            // user.150303 is treated as a plain page error with no logout.
                            onPageError(isRefresh)
                        }

                        else -> {
                            // Non-200 codes are wrapped with their message and matched again on
                            // the wrapped code. For example, "user.150304" with a logged-in user
                            // clears the push alias and calls outLogin(1).
                            val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            when (error.code) {
                                "user.150300" -> {
                                    // Logout only happens for a logged-in user; a logged-out user
                                    // gets onPageError instead.
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        // This branch shows the logout dialog and, unlike the
                                        // other logout branches, does not delete the push alias.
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
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // user.150304 and user.150305 pass 1 to outLogin, while
                                        // user.150300 and user.150300.2 pass 0.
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
                                    // user.150306 ignores login state: it shows the account_out
                                    // string, clears the alias, calls outLogin(0) and never calls
                                    // onPageError.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any other error code falls back to onPageError.
                                    onPageError(isRefresh)
                                }
                            }
                        }
                    }
                } else {
                    // A null resp means the API instance was missing or an exception was caught
                    // above.
                    onPageError(isRefresh)
                }
            }

        }
    }
}

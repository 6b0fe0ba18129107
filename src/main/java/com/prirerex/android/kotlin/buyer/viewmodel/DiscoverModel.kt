/*
 * Loads pages of videos from followed suppliers and sends each server reply either into the paging
 * state of KPageViewModel or into session handling. postDiscoverFollowing builds the page
 * parameters and runs the request on the IO dispatcher inside viewModelScope. Back on the main
 * thread, it branches on the response code string: success passes the data to onSearchPage,
 * session codes may log the user out, and everything else ends in onPageError. The inherited
 * currentPage counter is shared state that each call moves before the request goes out.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.base.KSearchPageResp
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
import com.prirerex.android.kotlin.buyer.resp.FollowVideoParams
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Paging view model whose items are FollowingSupplierVideoData; currentPage, currentSize,
 * onSearchPage and onPageError all come from KPageViewModel.
 */
class DiscoverModel(application: Application) :
    KPageViewModel<FollowingSupplierVideoData>(application) {

    fun postDiscoverFollowing(isRefresh: Boolean) {
        // A refresh restarts at page 1; otherwise the page is advanced before the request, e.g.
        // page 3 becomes 4, and nothing here rolls the counter back if the load fails.
        currentPage = if (isRefresh) 1 else currentPage + 1
        // The platform and version strings are sent with every page request alongside the page
        // number and size.
        var params = FollowVideoParams(currentPage, currentSize, "ANDROID", "v1")
        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            var resp: KBaseResp<KSearchPageResp<FollowingSupplierVideoData>>? = null
            try {
                // If coroutineGsonInterface is null, run is skipped, resp stays null, and the
                // final elvis branch reports a page error.
                resp = KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            postFollowVideo(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            // report the failure on the main thread and hand back an empty response
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KSearchPageResp<FollowingSupplierVideoData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions that escape the IO block are only logged here; resp stays null and
                // falls through to the final elvis branch.
                LogUtil.e(e.stackTraceToString())
            }

            // Every callback below changes page or login state, so the response is handled on the
            // main dispatcher.
            withContext(Dispatchers.Main) {
                resp?.run {
                    // Codes are compared as strings, so "200" must match exactly.
                    if (code == "200") {
                        onSearchPage(isRefresh, data)
                        if (isNotNullValue(msg)) {
                            if (isDefaultValue(msg).isNotEmpty()) {

                            }
                        }
                    } else if (code == "user.150303") {
                        // Only onPageError runs for this code; the exception object is built but
                        // not thrown, so the session is left as it is.
                        KExceptionHandle.LoginErrorException(code, data, msg).also {
                            onPageError(isRefresh)
                        }
                    } else {
                        val error = KExceptionHandle.ResponeThrowable(code, msg)
                        // For the user.150300 through user.150305 codes, a logged-in user is
                        // logged out and onPageError is skipped, while a logged-out user gets
                        // onPageError instead.
                        when (error.code) {
                            "user.150300.1" -> LoginContext.run {
                                if (isLogin()) {
                                    // Only user.150300.1 uses the logout variant that also shows a
                                    // dialog.
                                    outLoginAndShowDialog()
                                } else {
                                    error.also {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                            "user.150300.2" -> LoginContext.run {
                                if (isLogin()) {
                                    // The push alias is cleared before logging out so it is not
                                    // left bound to the ended session.
                                    CommonUtil.deleteJPushAlias();
                                    outLogin(0)
                                } else {
                                    error.also {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                            "user.150300" -> LoginContext.run {
                                if (isLogin()) {
                                    CommonUtil.deleteJPushAlias();
                                    outLogin(0)
                                } else {
                                    error.also {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                            "user.150304" -> LoginContext.run {
                                if (isLogin()) {
                                    CommonUtil.deleteJPushAlias();
                                    // outLogin receives 0 for user.150300.2 and user.150300, and 1
                                    // for user.150304 and user.150305.
                                    outLogin(1)
                                } else {
                                    error.also {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                            "user.150305" -> LoginContext.run {
                                if (isLogin()) {
                                    CommonUtil.deleteJPushAlias();
                                    outLogin(1)
                                } else {
                                    error.also {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                            "user.150306" -> {
                                // user.150306 logs out without checking isLogin and never calls
                                // onPageError.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out));
                                CommonUtil.deleteJPushAlias();
                                //请求用户退出登陆状态
                                outLogin(0);
                            }
                            else -> error.also {
                                onPageError(isRefresh)
                            }
                        }
                    }
                } ?: ExceptionHandle.ResponeThrowable(-1, "").also {
                    onPageError(isRefresh)
                }
            }
        }
    }
}

/*
 * Loads one page of business card entries from the core API and hands it to the paging base class.
 * The request runs on the IO dispatcher. A failure there reports a page error on the main thread
 * and yields an empty response. The result is then examined on the main thread. The success code
 * passes data to onPage, several user codes end the login session, and every other outcome,
 * including a missing response, ends in onPageError. The isRefresh flag travels through getParams,
 * onPage and onPageError, so each request and its outcome use the same mode.
 */
package com.prirerex.android.kotlin.buyer.ui.businesscard.model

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
import com.prirerex.android.kotlin.buyer.ui.businesscard.entity.BusinessCardEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pages of BusinessCardEntity are kept by the KPageViewModel base. This class only fetches a page
 * and routes the result.
 */
class BusinessCardViewModel(app: Application) : KPageViewModel<BusinessCardEntity>(app) {
    /**
     * Callers pass false to load a following page instead of a refresh.
     */
    fun getBusinessCardList(isRefresh: Boolean = true) {
        viewModelScope.launch(context = coroutineExceptionHandler) {
            // This stays null when the API interface is unavailable or the outer catch runs, and
            // the null case is handled by the run block at the end.
            var resp: KBaseResp<KPageResp<BusinessCardEntity>>? = null
            try {
                // With the safe call, a null interface skips the request entirely, leaving resp
                // null.
                KBuyCoreApi.getCoroutineGsonInterface()?.apply {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            // The request parameters for the page come from the base class
                            // according to isRefresh.
                            val params = getParams(isRefresh)
                            getContractCardList(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            this.cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // Empty response once the request has failed
                            KBaseResp<KPageResp<BusinessCardEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())

            }
            // onPage, toasts and the logout helpers are all called from here, on the main thread.
            withContext(Dispatchers.Main) {
                resp?.apply {
                    // Only this exact code counts as success and delivers data to the page list.
                    if (code == "200") {
                        onPage(isRefresh, data)
                        if (msg.isNotNullValue()) {
                            msg.isDefaultValue()
                        }
                    } else if (code == "user.150303") {
                        KExceptionHandle.LoginErrorException(code, data, msg)
                        // For this code the page simply shows an error and the session is left as
                        // it is.
                        onPageError(isRefresh)
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                        when (throwable.code) {
                            "user.150300.1" -> {
                                // These session codes act only for a logged-in user; a guest just
                                // gets the page error.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before logging out, in both logout
                                    // branches that do this.
                                    CommonUtil.deleteJPushAlias()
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
                                // This code logs out whether or not LoginContext reports a login,
                                // after showing the account_out message.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onPageError(isRefresh)
                            }
                        }
                    }
                } ?: run {
                    // Reached when resp is null, so a failed or skipped request still clears the
                    // page's loading state through onPageError.
                    onPageError(isRefresh)
                }


            }
        }
    }

}

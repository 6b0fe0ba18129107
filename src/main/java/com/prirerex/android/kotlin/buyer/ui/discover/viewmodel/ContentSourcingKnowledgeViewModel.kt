/*
 * Loads pages of DiscoverSourcingKnowledgeData through KPageViewModel's paging hooks. The one
 * method resets or advances the inherited page counter and builds the request parameters. It runs
 * the request on the IO dispatcher, then handles the response on the main thread. A "200" code
 * passes the data to onPage. Other codes are matched against a set of session codes, which either
 * log the user out or report a page error through onPageError.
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
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentSourcingKnowledgeViewModel(application: Application) :
    KPageViewModel<DiscoverSourcingKnowledgeData>(application) {
    fun getSourcingKnowledgeDatas(isRefresh: Boolean) {
        // A refresh restarts at page 1. Otherwise the inherited counter moves forward, so a
        // currentPage of 3 requests page 4.
        currentPage = if (isRefresh) 1 else currentPage + 1
        // LinkedHashMap keeps the keys in insertion order, so pageNum comes before pageSize.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageNum"] = currentPage
        params["pageSize"] = currentSize
        // Exceptions not caught inside this block go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<KPageResp<DiscoverSourcingKnowledgeData>?>? = null
            try {
   // When coroutineGsonInterface is null, the let block is skipped and resp stays null. That case
   // is then handled by the null branch below.
   resp=  KBuyCoreApi.coroutineGsonInterface?.let{
       withContext(Dispatchers.IO) {
           try {
               // This call runs on Dispatchers.IO, so the network request stays off the main
               // thread.
               it.getDiscoverFavoriteSkcList(params)
           } catch (exception: Exception) {
               LogUtil.e(exception.stackTraceToString())
               cancel()
               val error = ExceptionHandle.handleException(exception)
               withContext(Dispatchers.Main) {
                   // onPageError runs on Dispatchers.Main because it feeds the paging state
                   // observed by the UI.
                   onPageError(isRefresh)
               }
               // The catch block ends with a KBaseResp built from null, and that object is
               // assigned to resp.
               KBaseResp(null)
           }
       }
   }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // All response handling switches to the main thread, because onPage, onPageError, the
            // toast and the logout calls follow from here.
            withContext(Dispatchers.Main){
                // A null resp means no response object was assigned, for example because the API
                // interface was missing.
                if (resp == null) {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                } else {
                    // Only the string "200" counts as success. The data passed to onPage may
                    // itself be null, because the page type is nullable.
                    if (resp!!.code == "200") {
                        onPage(isRefresh, resp!!.data)
                        if (isNotNullValue(resp!!.msg)) {
                            isDefaultValue(resp!!.msg)
                        }

                    } else {
                        // For "user.150303", a page error is reported and the when block below is
                        // skipped.
                        if (resp!!.code == "user.150303") {
                            KExceptionHandle.LoginErrorException(
                                resp!!.code,
                                resp!!.data,
                                resp!!.msg
                            )
                            onPageError(isRefresh)
                            return@withContext
                        }
                        val error = KExceptionHandle.ResponeThrowable(
                            resp!!.code,
                            resp!!.msg
                        )

                        // Session and login error codes returned by the server
                        when (error.code) {
                            "user.150300.1" -> {
                                // The session codes follow one rule: a logged-in user is logged
                                // out, and a logged-out user gets a page error.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before logging out.
                                    CommonUtil.deleteJPushAlias()
                                    // Codes "user.150300.2" and "user.150300" pass 0 to outLogin,
                                    // while "user.150304" and "user.150305" pass 1.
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
                                // "user.150306" shows a toast and logs out whatever the login
                                // state, and it never calls onPageError.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any code not listed above is reported as a page error.
                                onPageError(isRefresh)
                            }
                        }
                    }
                }
            }

        }

    }
}

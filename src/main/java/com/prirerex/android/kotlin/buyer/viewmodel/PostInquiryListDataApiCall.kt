/*
 * Fetches one page of inquiry list data on the IO dispatcher, then handles the response on the
 * main thread. A "200" response passes the page to the view model. Several account codes end the
 * session, either through outLogin, with some also unbinding the push alias and one first showing
 * a toast, or through outLoginAndShowDialog. Every other outcome reports a page error, including a
 * thrown exception, a missing interface, a null response and those account codes when nobody is
 * logged in. isRefresh is passed to both the fetch and every view model callback.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.KPageResp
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
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postInquiryListDataApiCall(
    viewModel: InquiryListViewModel,
    isRefresh: Boolean
) {
    // Stays null unless the IO fetch completes, and the main-thread block treats null as a page
    // error.
    var resp: KBaseResp<KPageResp<DataListResp>>? = null
    try {
        // no interface available: resp stays null and is reported as a page error
        KBuyCoreApi.coroutineGsonInterface?.let {
            resp=withContext(Dispatchers.IO) {
                PostInquiryListDataIoCall(it, viewModel, isRefresh).fetch(this)
            }
        }
    } catch (e: Exception) {
        // The exception is logged and not rethrown, so a failed fetch leaves resp null and ends in
        // the page-error branch below.
        LogUtil.e(e.stackTraceToString())
    }
    // The result is handled on Main because the view model callbacks and the logout flows run from
    // here.
    withContext(Dispatchers.Main){
        // 应用于UI操作
        resp?.run {
            if (code == "200") {
                viewModel.onPage(isRefresh, this!!.data)
                if (msg.isNotNullValue() && msg.isDefaultValue().isEmpty()) {
                }
            } else if (code == "user.150303") {
                // Unlike the session codes below, this login error never logs the user out and
                // only reports a page error.
                val e = KExceptionHandle.LoginErrorException(code,data, msg)
                viewModel.onPageError(isRefresh)
            } else {
                val e = KExceptionHandle.ResponeThrowable(code, msg)
                // Codes starting with "user.1503" end the session only when LoginContext reports a
                // login and otherwise fall back to a page error, except "user.150306".
                when (e.code) {
                    "user.150300.1" -> {
                        //需要展示登出Dialog
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            viewModel.onPageError(isRefresh)
                        }
                    }
                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            //推送别名解绑
                            CommonUtil.deleteJPushAlias()
                            // Code "user.150300" and code "user.150300.2" pass 0 to outLogin,
                            // while "user.150304" and "user.150305" below pass 1.
                            outLogin(0)
                        } else {
                            viewModel.onPageError(isRefresh)
                        }
                    }
                    "user.150304", "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            //推送别名解绑
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.onPageError(isRefresh)
                        }
                    }
                    "user.150306" -> {
                        // This code logs out whatever the login state is, after showing the
                        // account_out toast.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        viewModel.onPageError(isRefresh)
                    }
                }
            }
        }?:run {
            val e = ExceptionHandle.ResponeThrowable(-1, "")
            // Runs only when resp is null, because the run block above yields Unit for every
            // non-null response.
            viewModel.onPageError(isRefresh)
        }
    }
}

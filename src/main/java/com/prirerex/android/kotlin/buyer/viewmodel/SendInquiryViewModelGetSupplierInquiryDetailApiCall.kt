/*
 * Fetches one supplier's inquiry detail and turns the result into view model state or user
 * feedback. The request runs on the IO dispatcher through getSupplierInquiryDetailRequest. Its
 * response, or null, is then handled on Main. There, code "200" publishes the data, other codes
 * lead to a toast or a logout, and null ends in a toast built from ExceptionHandle.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SupplierSendInquiryResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendInquiryViewModel.getSupplierInquiryDetailApiCall(supplierId: String) {

    val kBaseResp: KBaseResp<SupplierSendInquiryResp>? = try {
        // If coroutineGsonInterface is null, the let is skipped and kBaseResp is null.
        KBuyCoreApi.coroutineGsonInterface?.let {

            withContext(Dispatchers.IO) {

                getSupplierInquiryDetailRequest(
                    kbci = it,
                    supplierId = supplierId
                )

            }
        }

    } catch (e: Exception) {
        // Any exception from the request is logged and becomes null, which takes the same path as
        // a missing interface.
        LogUtil.e(e.stackTraceToString())
        null
    }

    // Handling moves to Main because it writes view model state and shows toasts.
    withContext(Dispatchers.Main) {
        kBaseResp?.apply {

            if (code == "200") {

                // On success the response data is published to observers as it is.
                mSupplierSendInquiryResultData.value = data

                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }

            } else {

                if (code == "user.150303") {
                    // Code user.150303 only shows the login error message and does no logout.
                    ToastUtil.show(KExceptionHandle.LoginErrorException(code, data, msg).message)
                } else {


                    val error = KExceptionHandle.ResponeThrowable(code, msg)

                    // Most session codes log out only when LoginContext reports a login, and
                    // otherwise show the error message. user.150300.1 logs out with a dialog.
                    // user.150300 and user.150300.2 call outLogin(0), while user.150304 and
                    // user.150305 call outLogin(1), each after deleting the push alias.
                    when (error.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                ToastUtil.show(error.message)
                            }
                        }
                        "user.150300.2", "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                ToastUtil.show(error.message)
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(error.message)
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(error.message)
                            }
                        }
                        "user.150306" -> {
                            // user.150306 is the only code that logs out without checking
                            // LoginContext, and it shows the account_out string first.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            ToastUtil.show(error.message)
                        }
                    }

                }

            }

        } ?: run {

            // Reached when the interface was missing or the request threw; the message comes from
            // ExceptionHandle's mapping of code -1.
            ToastUtil.show(
                ExceptionHandle.ResponeThrowable(
                    -1,
                    ""
                ).message)
        }

    }
}

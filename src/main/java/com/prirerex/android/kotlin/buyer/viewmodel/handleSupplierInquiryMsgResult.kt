/*
 * Turns a supplier-inquiry-message response into view-model state or session actions. A "200" code
 * stores resp.data in mSupplierInquiryMsgResultData. "user.150303" gets a login-error object.
 * Every other code is wrapped in a ResponeThrowable, and its code picks a logout path.
 * requestSupplierInquiryMsg calls this inside withContext(Dispatchers.Main), so the assignment and
 * the UI calls below run on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun SendInquiryViewModel.handleSupplierInquiryMsgResult(resp: KBaseResp<String>?) {
    // A null resp comes from requestSupplierInquiryMsg when the API interface is missing or the
    // request threw. That path assigns nothing, so mSupplierInquiryMsgResultData keeps its
    // previous value.
    if (resp != null) {
        if (resp.code == "200") {
            val mData: String? = resp.data
            // Data is a nullable String assigned as is. A "200" response with no data replaces any
            // earlier value with null.
            mSupplierInquiryMsgResultData.value = mData
            if (isNotNullValue(resp.msg)) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            // Errors are only created here, not reported
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)

        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Only six codes are matched below. Any other failure code falls through with no
            // action.
            when (throwable.code) {
                "user.150300.1" -> {
                    // The isLogin guard makes a repeated session error after logout a no-op.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }

                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // The outLogin argument is 0 for "user.150300.2" and "user.150300", and 1
                        // for "user.150304" and "user.150305".
                        outLogin(0)
                    }

                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }

                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }

                }
                "user.150306" -> {

                    // "user.150306" has no isLogin guard. It shows the account_out toast and logs
                    // out even when LoginContext already reports logged out. The string is read
                    // from the application instance, so no Activity is needed.
                    ToastUtil.show(
                        GSApplication.getInstance()
                            .getString(R.string.account_out)
                    )
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
            }
        }
    } else
        ExceptionHandle.ResponeThrowable(-1,"")


}

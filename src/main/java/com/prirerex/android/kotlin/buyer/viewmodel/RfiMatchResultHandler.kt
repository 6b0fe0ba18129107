/*
 * Applies the RFI match response to SendInquiryViewModel: a "200" reply writes resp.data to
 * mRfiMatchResultData, and no other path here writes that field. Non-success codes matter only for
 * session handling: a logged-in user hit by one of the listed user.1503xx codes is logged out,
 * "user.150306" logs out with a toast regardless of login state, and any other code, like a null
 * response, leaves the view model untouched.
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

class RfiMatchResultHandler(
    private val viewModel: SendInquiryViewModel,
    private val resp: KBaseResp<String>?,
) {
    /**
     * Unlike RfiExpireResultHandler, nothing is published on failure, so observers of
     * mRfiMatchResultData get a value from this handler only after a "200" reply.
     */
    fun handle() {
        if (resp != null) {
            when (resp.code) {
                "200" -> {
                    viewModel.mRfiMatchResultData.value = resp.data
                    if (resp.msg.isNotNullValue()) {
                        resp.msg.isDefaultValue()
                    }
                }
                "user.150303" -> {
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                }
                else -> {
                    val responeThrowable = KExceptionHandle.ResponeThrowable(
                        resp.code,
                        resp.msg
                    )
                    when (responeThrowable.code) {
                        "user.150300.1" -> {
                            // Example: "user.150300.1" for a logged-in user shows the logout
                            // dialog via outLoginAndShowDialog; for a logged-out user the branch
                            // does nothing.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The JPush alias is deleted before outLogin; codes 150300.2,
                                // 150300 and 150306 pass 0, while 150304 and 150305 pass 1.
                                CommonUtil.deleteJPushAlias()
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
                            // The only branch here that acts without a LoginContext.isLogin()
                            // check.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                }
            }
        } else {
            val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}

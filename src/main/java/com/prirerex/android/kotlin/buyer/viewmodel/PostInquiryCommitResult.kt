/*
 * Turns a commit response into updates on SendInquiryViewModel. Code "200" publishes the data,
 * sets the commit score to true, fires TCA with 1 and records success tracking. "user.150303",
 * unlisted codes and a null result all take the same failure path: DataStatus.ERROR, failure
 * tracking with the exception's message, TCA with 2 and score false. A set of "user.1503xx" codes
 * instead log the user out when LoginContext reports a login, falling back to that failure path
 * otherwise, while "user.150306" always shows a toast and logs out.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp

/**
 * Holds one response plus the flags needed for tracking; handleResult reads them once and changes
 * no fields of its own.
 */
class PostInquiryCommitResult(
    private val result: KBaseResp<RfiCommitResp>?,
    private val model: SendInquiryViewModel,
    private val recommendFlag: Boolean,
    private val inquiryType: String?
) {
    fun handleResult() {
        if (result != null) {
            when (result.code) {
                "200" -> {
                    // The raw data, possibly null, is published as is, while the calls below
                    // substitute an RfiCommitResp with an empty list so TCA and tracking never
                    // receive null.
                    model._mRfiCommitResp.value = result.data
                    model._mInquiryCommitScore.value = true

                    // 触发TCA
                    model.onTCA(1, result.data ?: RfiCommitResp(emptyList()))
                    model.trackSAGsRFIConf(true, recommendFlag, inquiryType, result.data ?: RfiCommitResp(emptyList()))
                    model.trackSAGsRFIStatus(true)
                    // When isNotNullValue holds for msg, a second status call with false follows
                    // the success call, so a single "200" response can report both a success and a
                    // failure status.
                    var errMsg = ""
                    if (result.msg.isNotNullValue()) {
                        errMsg = result.msg.isDefaultValue()
                        model.trackSAGsRFIStatus(false,errMsg)
                    }
                }
                "user.150303" -> {
                    // The when has only an else branch, so it always runs; it exists to bind the
                    // LoginErrorException whose message feeds the tracking call.
                    when (val localException = KExceptionHandle.LoginErrorException(
                        result.code, result.data,
                        result.msg
                    )) {
                        else -> {
                            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            localException.message?.let { model.trackSAGsRFIStatus(false, it) }
                            // 触发TCA
                            model.onTCA(2)
                            model._mInquiryCommitScore.value = false
                        }
                    }
                }
                else -> {
                    // The throwable carries the server code and msg; its code selects the branch
                    // below and its message is what failure tracking records.
                    val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    when (throwable.code) {
                        "user.150300.1"
                        -> {
                            // When logged in, this code only triggers the logout dialog;
                            // mDataStatus and the commit score are left untouched, so observers of
                            // those values get no failure signal.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                throwable.message?.let {
                                    model.trackSAGsRFIStatus(
                                        false,
                                        it
                                    )
                                }
                                // 触发TCA
                                model.onTCA(2)
                                model._mInquiryCommitScore.value = false
                            }
                        }
                        "user.150300.2"
                        -> {
                            // "user.150300.2" and "user.150300" behave identically: delete the
                            // push alias and call outLogin with 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                throwable.message?.let {
                                    model.trackSAGsRFIStatus(
                                        false,
                                        it
                                    )
                                }
                                // 触发TCA
                                model.onTCA(2)
                                model._mInquiryCommitScore.value = false
                            }
                        }
                        "user.150300"
                        -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                throwable.message?.let {
                                    model.trackSAGsRFIStatus(
                                        false,
                                        it
                                    )
                                }
                                // 触发TCA
                                model.onTCA(2)
                                model._mInquiryCommitScore.value = false
                            }
                        }

                        "user.150304"
                        -> {
                            // "user.150304" and "user.150305" also delete the push alias but call
                            // outLogin with 1 instead of 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                throwable.message?.let {
                                    model.trackSAGsRFIStatus(
                                        false,
                                        it
                                    )
                                }
                                // 触发TCA
                                model.onTCA(2)
                                model._mInquiryCommitScore.value = false
                            }
                        }
                        "user.150305"
                        -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                                throwable.message?.let {
                                    model.trackSAGsRFIStatus(
                                        false,
                                        it
                                    )
                                }
                                // 触发TCA
                                model.onTCA(2)
                                model._mInquiryCommitScore.value = false
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other logout codes, this one ignores the login state and
                            // never updates the view model, so the commit score stays at its
                            // previous value.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Any code not matched above, for example "500", ends here as an
                            // ordinary commit failure.
                            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable.message?.let {
                                model.trackSAGsRFIStatus(
                                    false,
                                    it
                                )
                            }
                            // 触发TCA
                            model.onTCA(2)
                            model._mInquiryCommitScore.value = false
                        }
                    }
                }
            }
        } else {
            // A null result is treated as a failure with code -1; the message given to tracking
            // comes from this constructed throwable rather than from any server reply.
            when (val exception = ExceptionHandle.ResponeThrowable(-1, "")) {
                else -> {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    exception.message?.let {
                        model.trackSAGsRFIStatus(
                            false,
                            it
                        )
                    }
                    // 触发TCA
                    model.onTCA(2)
                    model._mInquiryCommitScore.value = false
                }
            }


        }
    }
}

/*
 * Turns the upload response into view-model state; the caller runs it on Main. Code "200"
 * publishes the data to _mFileResultData and sets DEFAULT. A null result, "user.150303" and any
 * code not matched below set ERROR and toast the message, passed through isDefaultValue with "file
 * commit failed". For the listed user.1503xx codes, a logged-in user goes through a logout path
 * instead, which leaves mDataStatus unchanged here, while a logged-out user gets the same ERROR
 * and toast.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp

/**
 * 处理请求结果数据
 */
internal fun MyAssistantViewModel.handlePostUploadFileResult(mResult: KBaseResp<FileCommitResp>?) {
    if (mResult != null) {
        // Codes are compared as exact strings, so "200" matches but "0200" falls to the else
        // branch.
        when (mResult.code) {
            "200" -> {
                _mFileResultData.value = mResult.data
                mDataStatus.value = BaseViewModel.DataStatus.DEFAULT
                if (mResult.msg.isNotNullValue()) {
                    mResult.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                // Unlike the other error branches, this exception is built from the response data
                // as well as the code and message.
                val exception = KExceptionHandle.LoginErrorException(mResult.code, mResult.data, mResult.msg)
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
                ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
            }
            else -> {
                val exception = KExceptionHandle.ResponeThrowable(mResult.code, mResult.msg)
                when (exception.code) {
                    "user.150300.1"  -> {
                        // When logged in, outLoginAndShowDialog runs and no ERROR status or toast
                        // is set; when logged out, the code is handled like an unknown error.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                        }
                    }
                    "user.150300.2" -> {
                        // This branch and the "user.150300" branch take the same steps: clear the
                        // push alias, then call outLogin with type 0.
                        if (LoginContext.isLogin()) {
                            //删除极光推送的别名
                            CommonUtil.deleteJPushAlias()
                            outLogin(type = 0)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                        }
                    }
                    "user.150300" -> {
                        if(LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(type = 0)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                        }
                    }
                    "user.150304" -> {
                        // The "user.150304" and "user.150305" branches match each other and differ
                        // from the 150300 ones only in passing type 1 to outLogin.
                        if(LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(type = 1)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                        }

                    }
                    "user.150305" -> {
                        if(LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(type = 1)
                        } else {
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                        }
                    }
                    "user.150306" -> {
                        // This code logs out without checking LoginContext and shows the
                        // account_out string rather than the server message.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(type = 0)
                    }
                    else            -> {
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        ToastUtil.show(exception.message.isDefaultValue("file commit failed"))
                    }
                }
            }
        }
    } else {
        // A null result, from a missing interface or a caught exception in the caller, is reported
        // with code -1 and an empty message.
        val handleException = ExceptionHandle.ResponeThrowable(-1, "")
        mDataStatus.value = BaseViewModel.DataStatus.ERROR
        ToastUtil.show(handleException.message.isDefaultValue("file commit failed"))
    }
}

/*
 * Turns a score response into view model state or a session action. It matches the result callback
 * of getUserScoreDataApiCall and runs on Main. A "200" code publishes resp.data. Some user error
 * codes log the user out when they are logged in. Otherwise, and for a null response, a false
 * score with empty text is published.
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
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

internal fun getUserScoreDataResult(resp: KBaseResp<RfiUserScoreEntity>?, viewModel: SendInquiryViewModel){
    if (resp != null) {
        // Success is judged by comparing the code as a string, so only the exact text "200"
        // counts.
        if (resp.code.equals("200") ){
            val data = resp.data
            viewModel._mRfiUserScore.value = data
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if(resp.code.equals("user.150303") ){
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            // For "user.150303", no logout happens; the screen only receives the false score.
            viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
        } else {
            val throwable: KExceptionHandle.ResponeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Codes "user.150300.1" through "user.150305" act only while a user is logged in. A
            // logged-out user gets the false score instead, so observers still receive a value.
            when (throwable.code) {
                "user.150300.1" ->
                    if (LoginContext.isLogin()) {
                        // "user.150300.1" logs out through the dialog path and does not delete the
                        // push alias first.
                        outLoginAndShowDialog()
                    } else {
                        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                    }
                "user.150300.2" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                    }
                "user.150300" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                    }
                "user.150304" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // "user.150304" and "user.150305" pass 1 to outLogin, where the
                        // "user.150300" codes pass 0.
                        outLogin(1)
                    } else {
                        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                    }
                "user.150305" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                    }
                "user.150306" -> {
                    // "user.150306" shows a toast and logs out whatever the login state, and it
                    // leaves the score state unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
                }
            }
        }
    }else{
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        // A null response comes from a failed call or a missing interface, and it also results in
        // the false score.
        viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
    }
}

/*
 * Turns the commit response into view-model state on the main thread. A "200" code marks success,
 * calls onTCA(1, ...) and tracks the confirmation. A null response, code "user.150303" or any
 * unlisted code takes the shared failure steps: ERROR status, score false, failure tracking and
 * onTCA(2). The listed "user.1503xx" session codes instead log the user out when LoginContext
 * reports a login, and fall back to the failure steps otherwise. "user.150306" always shows a
 * toast and logs out.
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
 * resp is null when the API interface was missing or the IO call threw a non-cancellation
 * exception, as postSupplierInquiryCommitCall passes it here.
 */
internal fun SendInquiryViewModel.postSupplierInquiryCommitResult(resp: KBaseResp<RfiCommitResp>?, inquiryPathType: String?) {
    /**请求成功*/
    if (resp != null) {
        //先处理成功 code==200
        if (resp?.code == "200") {
            val data = resp?.data
            _mSupplierInquiryCommitScore.value = true
            // Null data is replaced by an RfiCommitResp with an empty list, so onTCA and the
            // confirmation tracker always receive a value.
            onTCA(1, data ?: RfiCommitResp(listOf()))
            //FIR TRACK
            trackSAGsRFIConf(false, false, inquiryPathType, data ?: RfiCommitResp(listOf()))
            //FIR TRACK
            trackSAGsRFIStatus(true)

            if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
            }
            //处理失败逻辑
        } else if (resp?.code == "user.150303") {
            // This code is wrapped as a login error but handled only with the shared failure
            // steps; no logout happens here.
            val responeThrowable = KExceptionHandle.LoginErrorException(resp.code, resp?.data, resp?.msg)

            /**请求失败的回调*/
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
            _mSupplierInquiryCommitScore.value = false
            //FIR TRACK
            responeThrowable.message?.let { trackSAGsRFIStatus(false, it) }
            onTCA(2)
        } else {
            // Every other code is wrapped together with its message, so the when below can branch
            // on it and failures can be tracked with that message.
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp?.msg)

            /**请求失败的回调*/
            when (responeThrowable.code) {

                "user.150300.1" -> {
                    // When a user is logged in, this branch only starts the logout with a dialog
                    // and leaves mDataStatus and the score untouched, so observers of those values
                    // see no change.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        //没有登录处理逻辑

                        /**请求失败的回调*/
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        _mSupplierInquiryCommitScore.value = false
                        //FIR TRACK
                        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                        onTCA(2)
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is cleared before outLogin(0) runs, in the same order as
                        // the other logout branches.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        //没有登录处理逻辑

                        /**请求失败的回调*/
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        _mSupplierInquiryCommitScore.value = false
                        //FIR TRACK
                        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                        onTCA(2)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        //没有登录处理逻辑

                        /**请求失败的回调*/
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        _mSupplierInquiryCommitScore.value = false
                        //FIR TRACK
                        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                        onTCA(2)
                    }
                }

                "user.150304" -> {
                    // Same steps as the branches above, but outLogin is called with 1 instead of
                    // 0.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        //没有登录处理逻辑

                        /**请求失败的回调*/
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        _mSupplierInquiryCommitScore.value = false
                        //FIR TRACK
                        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                        onTCA(2)
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        //没有登录处理逻辑

                        /**请求失败的回调*/
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        _mSupplierInquiryCommitScore.value = false
                        //FIR TRACK
                        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                        onTCA(2)
                    }
                }

                "user.150306" -> {
                    // Unlike the other session codes, this one logs out without checking
                    // LoginContext, after showing the account_out string as a toast.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {

                    /**请求失败的回调*/
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                    _mSupplierInquiryCommitScore.value = false
                    //FIR TRACK
                    responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
                    onTCA(2)
                }
            }
        }
    } else {
        // A missing response gets code -1, so failure tracking and onTCA(2) run just as they do
        // for a server error.
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        /**请求失败的回调*/
        mDataStatus.value = BaseViewModel.DataStatus.ERROR
        _mSupplierInquiryCommitScore.value = false
        //FIR TRACK
        responeThrowable.message?.let { message -> trackSAGsRFIStatus(false, message) }
        onTCA(2)
    }
}

/*
 * Sends a star or unstar request for one inquiry thread and maps the reply onto the view model's
 * observable state. The request runs on the IO dispatcher, and an exception there becomes a null
 * response. Handling of the reply runs on the main dispatcher. Success publishes the data with
 * SUCCESS status. Most failures publish "false" with ERROR status, while some login-related codes
 * trigger a logout instead.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理inquiry starred返回的结果
 */
suspend fun InquiryListViewModel.inquiryStarredApiCall (starFlag: Boolean, threadId: String){
    // If coroutineGsonInterface is null, the let block is skipped and mRespData is null, which is
    // handled the same way as a failed call.
    val mRespData = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            // this@inquiryStarredApiCall names the view model receiver, because a plain this
            // inside withContext would refer to the coroutine scope.
            withContext(Dispatchers.IO) { getInquiryStarredApiCall(it, this@inquiryStarredApiCall, starFlag, threadId) }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        mRespData?.let { resp ->
            if (resp.code == "200") {
                // The starred value is set before the status becomes SUCCESS, so an observer of
                // the status can already read it.
                mInquiryStarredData.value = resp.data as String?
                mDataStatus.value = DataStatus.SUCCESS
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                val errorResponse = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                // Code user.150303 sets ERROR and publishes "false", with no toast and no logout.
                mDataStatus.value = DataStatus.ERROR
                mInquiryStarredData.value = "false"
            } else {
                val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // The codes are handled as in handleInquiryStatusResult, except that where that
                // function shows a toast, this one sets ERROR and publishes "false". For example,
                // user.150304 with no logged-in user yields ERROR and "false".
                when (error.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // On the logout paths, neither mDataStatus nor mInquiryStarredData is
                            // updated.
                            outLoginAndShowDialog()
                        } else {
                            mDataStatus.value = DataStatus.ERROR
                            mInquiryStarredData.value = "false"
                        }
                    }
                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            mDataStatus.value = DataStatus.ERROR
                            mInquiryStarredData.value = "false"
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin( 1)
                        } else {
                            mDataStatus.value = DataStatus.ERROR
                            mInquiryStarredData.value = "false"
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin( 1)
                        } else {
                            mDataStatus.value = DataStatus.ERROR
                            mInquiryStarredData.value = "false"
                        }
                    }
                    "user.150306" -> {
                        // user.150306 logs out whether or not a user is logged in, and leaves both
                        // fields unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        mDataStatus.value = DataStatus.ERROR
                        mInquiryStarredData.value = "false"
                    }
                }
            }
        } ?: kotlin.run {
            // A null response, whether it came from an exception or from a missing interface, ends
            // in ERROR with "false".
            ExceptionHandle.ResponeThrowable(-1, "")
            mDataStatus.value = DataStatus.ERROR
            mInquiryStarredData.value = "false"
        }
    }
}

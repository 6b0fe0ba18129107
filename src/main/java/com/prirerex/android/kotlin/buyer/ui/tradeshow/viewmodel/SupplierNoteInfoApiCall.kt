/*
 * Fetches a supplier's note info for a trade show period and phase, then turns the server reply
 * into view-model state. supplierNoteInfoApiCall runs the request on Dispatchers.IO. If the
 * request throws, ERROR is set on the main thread and a KBaseResp with null data is returned in
 * its place, so the result step still runs. handleSupplierNoteInfoResult then always runs on Main.
 * For "200" it publishes the data and SUCCESS; for other codes it shows a toast, sets ERROR or
 * logs the user out.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteIdParam
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyAssistantViewModel.supplierNoteInfoApiCall(
    supplierId: String,
    tsPeriod: String,
    tsPhase: String
) {
    // Stays null when getCoroutineGsonInterface() returns null or the outer try catches an
    // exception; the result handler then takes its null branch.
    var response: KBaseResp<SupplierNoteEntity>? = null
    try {
        response =
            KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                withContext(Dispatchers.IO) {
                    try {
                        api.getSupplierNoteInfo(
                            SupplierNoteIdParam(
                                supplierId,
                                tsPeriod,
                                tsPhase
                            )
                        )
                    } catch (e: Exception) {
                        LogUtil.e(e.stackTraceToString())
                        val responeThrowable = ExceptionHandle.handleException(e)
                        // The error handler writes dataStatus, so it is called on Main even though
                        // this block runs on IO.
                        withContext(Dispatchers.Main) {
                            handleSupplierNoteInfoError(responeThrowable)
                        }
                        KBaseResp(null)
                    }
                }
            }
    } catch (e: Exception) {
        // Catches only what escapes the outer block, and only logs it; response stays null.
        LogUtil.e(e.stackTraceToString())
    }
    // Runs after a success, a failed request or a skipped request, so every path ends in the
    // result handler on Main.
    withContext(Dispatchers.Main) {
        handleSupplierNoteInfoResult(response)
    }
}

/**
 * 处理请求异常
 */
private fun MyAssistantViewModel.handleSupplierNoteInfoError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    dataStatus.value = DataStatus.ERROR
}

/**
 * 处理结果
 */
private fun MyAssistantViewModel.handleSupplierNoteInfoResult(it: KBaseResp<SupplierNoteEntity>?) {
    it?.apply {
        // Codes are matched as exact strings, so "user.150300.1" and "user.150300" fall into
        // different branches.
        when (code) {
            "200" -> {
                _mSupplierNoteInfoData.value = data
                dataStatus.value = DataStatus.SUCCESS
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                // "user.150303" shows the login-error message and sets ERROR, but does not log the
                // user out.
                val exception = KExceptionHandle.LoginErrorException(code, data, msg)
                ToastUtil.show(exception.message)
                dataStatus.value = DataStatus.ERROR
            }
            else -> {
                val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                // throwable.code is the same code as above. For the logout codes, a logged-in user
                // gets a logout and dataStatus is left unchanged. A logged-out user gets the
                // server message as a toast plus ERROR.
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            ToastUtil.show(throwable.message)
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // Clears the push alias before outLogin, the same order used for
                            // 150300, 150304, 150305 and 150306.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(throwable.message)
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(throwable.message)
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150304" -> {
                        // 150304 and 150305 pass 1 to outLogin, while 150300, 150300.2 and 150306
                        // pass 0.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(throwable.message)
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(throwable.message)
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150306" -> {
                        // "user.150306" logs out even when LoginContext reports no login. It shows
                        // a fixed app string instead of the server message and does not set
                        // dataStatus.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = DataStatus.ERROR
                    }
                }
            }
        }
    } ?: let {
        // Reached only when the response is null. The toast text comes from a throwable built from
        // code -1 and an empty message.
        ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
        dataStatus.value = DataStatus.ERROR
    }
}

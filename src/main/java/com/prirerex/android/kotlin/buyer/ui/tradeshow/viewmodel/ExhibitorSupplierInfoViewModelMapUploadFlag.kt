/*
 * Posts a map-upload flag for a trade-show period and phase, then turns the response into
 * view-model state. postMapUploadFlagApiCall takes the shared coroutine interface and runs
 * postMapUploadFlagIo on the IO dispatcher. It hands the result, or null when the interface is
 * missing or an exception is thrown, to applyMapUploadFlagResult on the main dispatcher. For code
 * "200" that function stores the data and marks SUCCESS. Other codes either mark ERROR or, for the
 * login-related codes, start a logout flow.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher and then applies the result on the main dispatcher. A
 * thrown exception or a missing interface becomes a null response, which is reported as ERROR. A
 * failed request, already reported by postMapUploadFlagIo, ends here instead.
 */
internal suspend fun ExhibitorSupplierInfoViewModel.postMapUploadFlagApiCall(
    tsPeriod: String,
    tsPhase: String
) {
    val resp = try {
        val kbci = KBuyCoreApi.coroutineGsonInterface
        // A missing interface is not treated as an exception here: resp becomes null, and the
        // later step reports ERROR.
        if (kbci != null) {
            withContext(Dispatchers.IO) {
                postMapUploadFlagIo(kbci, tsPeriod, tsPhase)
            }
        } else {
            null
        }
    } catch (e: CancellationException) {
        // postMapUploadFlagIo has already set ERROR for the failed request.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        applyMapUploadFlagResult(resp)
    }
}

internal fun ExhibitorSupplierInfoViewModel.applyMapUploadFlagResult(resp: KBaseResp<Boolean>?) {
    if (resp != null) {
        // Status codes are compared as strings, so only an exact "200" counts as success. The
        // stored data may itself be null.
        if (resp.code == "200") {
            _mSupplierUploadMapData.value = resp.data
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val kExceptionHandle = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Each login code logs out only when LoginContext.isLogin() is true and otherwise just
            // marks ERROR. For example, user.150304 while logged in deletes the push alias and
            // calls outLogin(1), while user.150300 calls outLogin(0). Branches that log out do not
            // set dataStatus.
            when (kExceptionHandle.code) {
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150300.2" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150300" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150306" -> {
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}

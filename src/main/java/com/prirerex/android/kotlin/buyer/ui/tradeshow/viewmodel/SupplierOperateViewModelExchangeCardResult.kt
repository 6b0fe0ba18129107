package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The card exchange request of [SupplierOperateViewModelExchangeCardApiCall]. A failure is logged,
 * cancels this scope and sends the user on to add-visit for position.
 */
internal suspend fun CoroutineScope.exchangeCardRequest(
    kbci: KBuyCoreInterface,
    viewModel: SupplierOperateViewModel,
    position: Int,
    params: Map<String, String>
): KBaseResp<ExChangeCardResp> {
    return try {
        kbci.exchangeContractCard(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel._goToAddVisitData.value = position
        }
        KBaseResp(null)
    }
}

/**
 * "200" reports successPosition on model; every other outcome that reports one gives position to
 * errorModel. Session codes sign a logged-in user out instead.
 */
internal fun exchangeCardResult(
    result: KBaseResp<*>?,
    model: SupplierOperateViewModel,
    successPosition: Int,
    errorModel: SupplierOperateViewModel,
    position: Int
) {
    if (result == null) {
        errorModel._goToAddVisitData.value = position
        return
    }
    when (result.code) {
        "200" -> {
            model._goToAddVisitData.value = successPosition
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        }
        "user.150303" -> errorModel._goToAddVisitData.value = position
        else -> when (KExceptionHandle.ResponeThrowable(result.code, result.msg).code) {
            "user.150300.1" -> if (LoginContext.isLogin()) {
                outLoginAndShowDialog()
            } else {
                errorModel._goToAddVisitData.value = position
            }
            "user.150300.2", "user.150300" -> if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                errorModel._goToAddVisitData.value = position
            }
            "user.150304", "user.150305" -> if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                errorModel._goToAddVisitData.value = position
            }
            "user.150306" -> {
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            }
            else -> errorModel._goToAddVisitData.value = position
        }
    }
}

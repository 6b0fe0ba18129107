/*
 * Loads the shipping address for a product in a StartOrderViewModel extension, running the API
 * call on the IO dispatcher and handling the result on the main dispatcher. A successful "200"
 * response stores the address on the current order-init info. Session-related error codes may log
 * the user out, and any other code or a failed call leaves the state unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StartOrderViewModel.requestShippingAddress(productId: String) {
    val model = this@requestShippingAddress
    var resp: KBaseResp<ShippingAddress>?
    try {
        // resp stays null when coroutineGsonInterface is null, because let is skipped, so a
        // missing interface is handled the same way as a failed call.
        resp = KBuyCoreApi.coroutineGsonInterface?.let { withContext(Dispatchers.IO) { updateShippingAddressApiCall(it, productId) } }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        resp = null
    }
    // The response is handled on Main because it changes view-model state and may show a toast or
    // a logout dialog.
    withContext(Dispatchers.Main) {
        if (resp != null) {
            if (resp.code == "200") {
                // Mutates the object already held by _startOrderInitInfo, so nothing is stored if
                // that value is null.
                model._startOrderInitInfo.value?.shippingAddress = resp.data
                if (resp.msg.isNotNullValue()) {
                    val isDefaultValue = resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                KExceptionHandle.LoginErrorException(
                    resp.code,
                    resp.data,
                    resp.msg
                )
            } else {
                // Built only so that its code can be matched below.
                val throwable = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
                )
                // Session codes: "user.150300.1" logs out with a dialog, "user.150300" and
                // "user.150300.2" call outLogin(0), "user.150304" and "user.150305" call
                // outLogin(1). Unknown codes are ignored.
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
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
                        // Unlike the other codes, "user.150306" does not check
                        // LoginContext.isLogin(): it always shows the account_out toast, deletes
                        // the push alias and calls outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }
            }
        } else {
            ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}

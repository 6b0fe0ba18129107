/*
 * Fetches the map location switch for a trade-show period and turns the answer into view-model
 * state, a toast or a logout. The scope extension performs the request itself. If it throws, the
 * extension reports the error on the main thread and returns a response with null data. The
 * internal wrapper runs that call on the IO dispatcher with the shared interface. It then
 * dispatches on the answer's code on the main thread. On "200" it stores the cast data and sets
 * dataStatus to SUCCESS. Most failures show a toast and set ERROR. A session code while logged in
 * logs out instead and leaves dataStatus unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * Sends tsPeriod as the only request parameter. On any Exception it logs the error and cancels the
 * receiver scope. It then converts the exception with ExceptionHandle.handleException, and on the
 * main thread shows that message and sets ERROR.
 */
suspend fun CoroutineScope.mapLocationSwitchApiCall(kbci: KBuyCoreInterface, tsPeriod: String, model: ShowMapViewModel) : KBaseResp<MapLocationSwitchResp>  {
    try {
        val requestParams =
            mapOf("tsPeriod" to tsPeriod)
        return kbci.getMapLocationSwitch(requestParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the receiver scope's job; when called from the wrapper below, that is the job of
        // its withContext(Dispatchers.IO) block.
        this.cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            ToastUtil.show(throwable.message)
            model.dataStatus.value =BaseViewModel.DataStatus.ERROR
        }
    }
    // Reached only after the catch block, since the try returns on success.
    return KBaseResp(null)
}

/**
 * Inside the IO block the scope extension above is the one called, because the block's receiver is
 * a CoroutineScope and the arguments match its interface-first parameters.
 */
internal suspend fun mapLocationSwitchApiCall(
    viewModel: ShowMapViewModel,
    tsPeriod: String
) {
    // resp is null when the shared interface is null or an Exception escapes; both cases reach the
    // fallback at the end.
    val resp = try {
       KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                mapLocationSwitchApiCall(it, tsPeriod, viewModel)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        resp?.let {
            if (it.code == "200") {
                // The safe cast gives null when data is absent or of another type; then only
                // dataStatus changes, to SUCCESS.
                val mapLocationSwitchResp: MapLocationSwitchResp? = it.data as? MapLocationSwitchResp
                mapLocationSwitchResp?.let {
                    viewModel._mMapLocationSwitchResp.value = mapLocationSwitchResp
                }
                viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
            } else if (it.code == "user.150303") {
                // For user.150303 the toast text comes from a LoginErrorException built from the
                // answer's code, data and msg.
                val handleException = KExceptionHandle.LoginErrorException(
                    it.code,
                    it.data, it.msg
                )
                ToastUtil.show(handleException.message)
                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val respThrowable: KExceptionHandle.ResponeThrowable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                // While logged in, each session code logs out and leaves dataStatus unchanged.
                // user.150300.1 uses the dialog logout; user.150300.2 and user.150300 delete the
                // push alias and pass 0, user.150304 and user.150305 pass 1. While logged out,
                // these codes fall back to the toast and ERROR, like an unknown code.
                when (respThrowable.code) {
                    "user.150300.1" -> if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150300.2" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150300" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150304" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150305" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150306" -> {
                        // user.150306 skips the login check and does not set dataStatus.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        ToastUtil.show(respThrowable.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

            }
        } ?: let {
            // When resp is null, the message of a ResponeThrowable with code -1 is shown and the
            // status becomes ERROR.
            val errorInfo = ExceptionHandle.ResponeThrowable(-1, "").message
            ToastUtil.show(errorInfo)
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}

/*
 * Posts a recommendation request body on the IO dispatcher, then on the Main dispatcher turns the
 * outcome into HomeViewModel updates. A 200 response with a non-empty list fills
 * _messageUnLoginYouMayLikeResult and sets SUCCESS. Other codes set ERROR or, for several user.*
 * codes, log the user out through outLogin or outLoginAndShowDialog. Request exceptions are logged
 * and passed to handleUnLoginYouMayLikeError.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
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
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun unLoginMessageYouMayLikeApiCall(viewModel: HomeViewModel, entity: HomeJustForYouBody) {
    // result is null when coroutineGsonInterface is null or when an exception escapes the IO
    // block, and the null case ends in the ERROR branch at the bottom.
    val result: KBaseResp<RecommendProductResp>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let { api ->
            withContext(Dispatchers.IO) {
                try {
                    // Runs on the IO dispatcher so the network call stays off the caller's thread;
                    // its exceptions are logged and reported in the catch below.
                    api.postMessageJustForYouList(entity)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    handleUnLoginYouMayLikeError(ExceptionHandle.handleException(e), viewModel)
                    KBaseResp<RecommendProductResp>(null)
                }
            }
        }
    } catch (e: Exception) {
        // Catches anything thrown by the IO block itself, including while a request error is being
        // handled, so the Main-thread handling still runs.
        LogUtil.e(e.stackTraceToString())
        null
    }

    withContext(Dispatchers.Main) {
        result?.apply {
            if (code == "200") {
                val productResp = data
                // A 200 with null data or an empty list is still treated as ERROR, so this
                // function only publishes non-empty lists.
                if (productResp != null && isNotNullAndNotEmpty(productResp.list)) {
                    viewModel._messageUnLoginYouMayLikeResult.value = productResp.list
                    viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                } else {
                    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                if (isNotNullValue(msg)) {
                    isDefaultValue(msg)
                }
            } else if (code == "user.150303") {
                val e: Throwable = KExceptionHandle.LoginErrorException(code, data, msg)
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                // For the user.150300 codes, 150304 and 150305, logout happens only when
                // LoginContext.isLogin() is true, and then mDataStatus is left unchanged; when not
                // logged in they just set ERROR.
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // Only user.150300.1 uses the dialog variant and skips
                            // CommonUtil.deleteJPushAlias.
                            outLoginAndShowDialog()
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Codes 150304 and 150305 pass 1 to outLogin, while 150300 and
                            // 150300.2 pass 0.
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150306" -> {
                        // Unlike the other logout codes, user.150306 shows the account_out toast
                        // and logs out without checking login state or touching mDataStatus.
                        ToastUtil.show(
                            GSApplication.getInstance().getString(
                                R.string.account_out
                            )
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        } ?: let {
            // Reached when result is null, so a missing API instance or an escaped exception still
            // sets the status to ERROR.
            val error: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}

// Reports a failed request on the main thread.
private suspend fun handleUnLoginYouMayLikeError(
    throwable: ExceptionHandle.ResponeThrowable, viewModel: HomeViewModel
) = withContext(Dispatchers.Main) {
    // Called from the IO block, so it switches to Main before writing the status.
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}

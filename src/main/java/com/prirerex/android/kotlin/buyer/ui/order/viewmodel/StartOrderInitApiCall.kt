/*
 * Requests the order-start data for one product and quantity, and routes the result into a
 * StartOrderViewModel. The request runs on the IO dispatcher, and a thrown request error sets
 * ERROR and cancels the call. Every returned response is handled on the main dispatcher by its
 * code. Code "200" with data goes to viewModel.initData, the session codes may log the user out
 * through outLogin or outLoginAndShowDialog, and most other paths set dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns nothing; the caller sees the outcome only through viewModel's dataStatus, through what
 * initData sets, or through a logout.
 */
suspend fun CoroutineScope.startOrderInitApiCall(
    viewModel: StartOrderViewModel,
    productId: Long,
    quantity: Int
) {


    // resp is null when coroutineGsonInterface is null or the last outer catch runs; the null case
    // falls through to the final branch, which sets ERROR.
    var resp = try {
        // When coroutineGsonInterface is null, ?.run skips the request without logging anything.
        KBuyCoreApi.coroutineGsonInterface?.run {
            withContext(Dispatchers.IO) {
                try {
                    // Each key named as a list carries a single value here: one product id and one
                    // quantity.
                    val map = mapOf<String, Any>(
                        Pair("productIdList", productId),
                        Pair("quantityList", quantity)
                    )

                    startOrderInit(map)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    val throwable = ExceptionHandle.handleException(e)
                    // ERROR is written on the main dispatcher, the same one the response handler
                    // below uses.
                    withContext(Dispatchers.Main) {
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    cancel()
                    // On a request failure the cancelled scope ends this call before the handler
                    // below, so initData can never be reached with this response.
                    KBaseResp<StartOrderResp>(null)
                }
            }
        }

    } catch (e: CancellationException) {
        // A failed request has already set ERROR above.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // Every response branch runs on the main dispatcher, and a null resp skips straight to the
    // trailing run block.
    withContext(Dispatchers.Main) {
        resp?.run {

            when (code) {
                "200" -> {

                    // A 200 response without data is still treated as a failure and sets ERROR
                    // instead of calling initData.
                    data?.run {
                        viewModel.initData(this)
                    } ?: run {
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }


                    if (msg.isNotNullValue()) {
                        msg.isDefaultValue()
                    }

                }
                "user.150303" -> {// 未登陆
                    val throwable = KExceptionHandle.LoginErrorException(code, data, msg)
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                else -> {
                    val throwable =
                        KExceptionHandle.ResponeThrowable(code, msg)
                    // Session codes are split by login state: a logged-in user is logged out,
                    // while a user who is not logged in only gets ERROR.
                    when (throwable.code) {
                        "user.150300.1" -> {
                            // return@run leaves the resp handler with Unit, which is non-null, so
                            // the trailing fallback block does not also set ERROR.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                                return@run
                            } else {
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // 150300.2 and 150300 pass 0 to outLogin, while 150304 and 150305
                                // pass 1; none of these logged-in branches sets dataStatus.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }else {
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other session codes, 150306 shows a toast and logs out
                            // without checking LoginContext, and it leaves dataStatus unchanged.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed here, such as an unknown business error, ends in
                            // ERROR.
                            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }
            }
        } ?: run {

            val throwable = ExceptionHandle.ResponeThrowable(-1, "")
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}

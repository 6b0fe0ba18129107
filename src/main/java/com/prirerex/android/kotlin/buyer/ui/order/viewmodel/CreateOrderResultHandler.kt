/*
 * Turns a create-order response into view-model state and user feedback. It sets LiveData values
 * directly, so it must run on the main thread, which is where createOrderApiCall calls it. A "200"
 * response with data records tracking, configures chat tracking, reports onTCA(1, orderId),
 * publishes the result and marks dataStatus SUCCESS. For session-related user codes, a logged-in
 * user is logged out and the function returns early, leaving dataStatus unchanged. Every other
 * failure, including a null response, shows a toast or the refuse dialog, reports onTCA(2) and
 * sets dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.CreateChatTrack
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp

internal  fun handleCreateOrderResult(model: PlaceOrderViewModel, resp: KBaseResp<CreateOrderResultResp>?) {
    resp?.let {
        // Only the exact string "200" counts as success; every other code goes to the error
        // branches.
        if (it.code == "200") {
            it.data?.let { data ->
                model.track(trackId = "SA_gsPlaceOrderConf", orderId = data.orderId.isDefaultValue(), couponId = data.couponId.isDefaultValue())
                CreateChatTrack.createChatConfig(model.createChatConfig())
                model.onTCA(1, data.orderId.isDefaultValue())
                // The payload is published before the status changes, so an observer that reacts
                // to SUCCESS can already read it.
                model._createOrderSuccess.value = data
                model.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            } ?: kotlin.run {
                // A "200" without data sets ERROR, but it shows no message and does not call
                // onTCA(2).
                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            if (it.msg.isNotNullValue()) {
                it.msg.isDefaultValue()
            }
        } else if (it.code == "user.150303") {
            val ex = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
            when ((ex as? KExceptionHandle.ResponeThrowable)?.code) {
                "order.1008" -> {
                    model._showRefuseEuUserDialog.value = ex.message
                }
                else -> {
                    ToastUtil.show(ex)
                }
            }
            model.onTCA(2)
            model.dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val ex = KExceptionHandle.ResponeThrowable(it.code, it.msg)
            when (ex.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {  //已登录
                        // This is the only logout path here that neither deletes the push alias
                        // nor passes a type.
                        outLoginAndShowDialog()
                        return
                    } else {
                        when (ex.code) {
                            "order.1008" -> {
                                model._showRefuseEuUserDialog.value = ex.message
                            }
                            else -> {
                                ToastUtil.show(ex)
                            }
                        }
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {//已登录
                        // The push alias is deleted before outLogin in every branch that calls
                        // outLogin.
                        CommonUtil.deleteJPushAlias()
                        outLogin(type = 0)
                        return
                    } else {
                        when (ex.code) {
                            "order.1008" -> {
                                model._showRefuseEuUserDialog.value = ex.message
                            }
                            else -> {
                                ToastUtil.show(ex)
                            }
                        }
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {  //已登录
                        CommonUtil.deleteJPushAlias()
                        outLogin(type = 0)
                        return
                    } else {
                        when (ex.code) {
                            "order.1008" -> {
                                model._showRefuseEuUserDialog.value = ex.message
                            }
                            else -> {
                                ToastUtil.show(ex)
                            }
                        }
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {  //已登录
                        CommonUtil.deleteJPushAlias()
                        // "user.150304" and "user.150305" pass type 1, while "user.150300",
                        // "user.150300.2" and "user.150306" pass type 0.
                        outLogin(type = 1)
                        return
                    } else {
                        when (ex.code) {
                            "order.1008" -> {
                                model._showRefuseEuUserDialog.value = ex.message
                            }
                            else -> {
                                ToastUtil.show(ex)
                            }
                        }
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {  //已登录
                        CommonUtil.deleteJPushAlias()
                        outLogin(type = 1)
                        return
                    } else {
                        when (ex.code) {
                            "order.1008" -> {
                                model._showRefuseEuUserDialog.value = ex.message
                            }
                            else -> {
                                ToastUtil.show(ex)
                            }
                        }
                    }
                }
                "user.150306" -> {
                    // "user.150306" logs out whether or not the user is logged in, after a toast
                    // built from the account_out string resource.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(type = 0)
                    return
                }
                else -> {
                    when (ex.code) {
                        "order.1008" -> {
                            model._showRefuseEuUserDialog.value = ex.message
                        }
                        else -> {
                            ToastUtil.show(ex)
                        }
                    }
                }
            }
            // Every error branch that did not return ends here, so the failure is reported once
            // and the status becomes ERROR.
            model.onTCA(2)
            model.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    } ?: kotlin.run {
        val ex = ExceptionHandle.ResponeThrowable(-1, "")
        when ((ex as? KExceptionHandle.ResponeThrowable)?.code) {
            "order.1008" -> {
                model._showRefuseEuUserDialog.value = ex.message
            }
            else -> {
                ToastUtil.show(ex)
            }
        }
        model.onTCA(2)
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}

/*
 * Turns an add-to-cart response into view-model state and user feedback. A "200" response
 * publishes its data, or an empty AddShoppingCartSuccessResp, to _addShoppingCartResult. Session
 * error codes log the user out when LoginContext reports a login. Every other outcome, including a
 * null response, hides the loading state and shows the cart-full toast only for the "order.3002"
 * code.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import android.widget.Toast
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
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp

/**
 * addShoppingCartRequest calls this inside withContext(Dispatchers.Main), passing null when no API
 * interface was available or the request threw a non-cancellation exception.
 */
fun ShoppingCartViewModel.handleAddShoppingCartResult(resp: KBaseResp<AddShoppingCartSuccessResp>?) {
    if (resp != null) {
        // The code is compared as an exact string, so a numeric 200 would have to arrive as "200"
        // to count as success.
        if (resp.code == "200") {//请求成功
            resp.data?.also {
                // The result is published before the toast. Loading is hidden here only when data
                // is null.
                _addShoppingCartResult.value = it
                //展示添加成功的提示
                it.success?.let { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.show("Added to Cart！", Toast.LENGTH_LONG)
                    }
                }
            } ?: run {
                // An empty response object still gives observers a value, so a "200" with no data
                // is not silent.
                _addShoppingCartResult.value = AddShoppingCartSuccessResp()
                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code.equals("user.150303")) {
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg).run {
                val e: Throwable = this
                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                if (e is KExceptionHandle.ResponeThrowable && "order.3002".equals(e.code, true)) {
                    ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                }
            }
        } else {
            // The when matches whole strings, so "user.150300.1" takes its own branch and never
            // falls into "user.150300".
            KExceptionHandle.ResponeThrowable(resp.code, resp.msg).run {
                when (this.code) {
                    "user.150300.1" -> {
                        // When logged in, outLoginAndShowDialog runs without deleting the push
                        // alias. Otherwise the same path as the else branch runs.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            if ("order.3002".equals(this.code, true)) {
                                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                            }
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The push alias is deleted before outLogin(0), and this order repeats
                            // in the "user.150300" branch.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            if ("order.3002".equals(this.code, true)) {
                                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                            }
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            if ("order.3002".equals(this.code, true)) {
                                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                            }
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Codes "user.150304" and "user.150305" follow the same steps but pass
                            // 1 to outLogin instead of 0.
                            outLogin(1)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            if ("order.3002".equals(this.code, true)) {
                                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                            }
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            if ("order.3002".equals(this.code, true)) {
                                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                            }
                        }
                    }
                    "user.150306" -> {
                        // This is the one code that logs out whether or not LoginContext reports a
                        // login. It shows the account_out string first.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any unlisted code hides loading. For example, "order.3002" in any letter
                        // case also shows the cart-full toast.
                        dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                        if ("order.3002".equals(this.code, true)) {
                            ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
                        }
                    }
                }
            }
        }
    } else {
        // A null response becomes a ResponeThrowable with code -1 and an empty message. It then
        // goes through the same hide-loading step as the other failures.
        val error = -1
        val errMsg: String = ""
        ExceptionHandle.ResponeThrowable(error, errMsg).run {
            val e: Throwable = this
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            if (e is KExceptionHandle.ResponeThrowable && "order.3002".equals(e.code, true)) {
                ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
            }
        }
    }
}

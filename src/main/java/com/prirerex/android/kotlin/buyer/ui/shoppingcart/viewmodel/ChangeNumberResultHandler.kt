/*
 * Reads the response of a cart quantity update and applies it. A "200" response whose success flag
 * is true writes newQuantity into the item's purchaseQuantity and has the view model recompute the
 * total settlement price. Most other outcomes put an input view and a quantity into
 * viewModel._changeProductNumberResult. That view is looked up by item in the shared
 * ShoppingCartInputNumberViewUtil.mInputNumberViewMap, and nothing is emitted when the item has no
 * view. Most non-"200" codes are first turned into exception objects, and several "user.*" codes
 * log the user out instead of emitting anything.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.ShoppingCartInputNumberViewUtil
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import java.math.BigInteger

/**
 * 修改商品数量API
 */
class ChangeNumberResultHandler(
    private val result: KBaseResp<AddShoppingCartSuccessResp>?,
    private val shoppingCartProductListItem: ShoppingCartProductListItem,
    private val newQuantity: BigInteger,
    private val viewModel: ShoppingCartViewModel,
    private val changeFailedItem: ShoppingCartProductListItem,
    private val oldQuantity: BigInteger
) {
    /**
     * A "200" response with missing data emits shoppingCartProductListItem with newQuantity. A null
     * response, and every non-"200" path that does not log out, emits changeFailedItem
     * with oldQuantity.
     */
    suspend operator fun invoke() {
        // The ?: branch runs for a null result, and also whenever this lambda evaluates to null.
        // For example, an error path that ends in ?.let with no view registered gives null, and
        // the fallback then finds no view for changeFailedItem either.
        result?.let { resp ->
            if (resp.code == "200") {
                val info = resp.data
                val success = info?.success
                // Missing data or a missing success flag is handled like a failure: the view gets
                // newQuantity and the stored quantity is left unchanged.
                if (info == null || success == null) {
                    val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[shoppingCartProductListItem]
                    inputNumberView?.let {
                        viewModel._changeProductNumberResult.value = inputNumberView to newQuantity
                    }
                } else {
                    // When success is false, purchaseQuantity stays as it was and nothing is
                    // emitted. When it is true, the quantity is stored first and
                    // onTotalSettlementPrice is called after it.
                    if (success) {
                        shoppingCartProductListItem.purchaseQuantity = newQuantity
                        viewModel.onTotalSettlementPrice()
                    }
                }
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else {
                // Only "user.150303" becomes a LoginErrorException. Every other code, the
                // "user.150300" family below included, becomes a ResponeThrowable that carries the
                // code and msg.
                val error: Throwable = if (resp.code == "user.150303") {
                    //用户登录异常
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                } else {
                    KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                }
                if (error !is KExceptionHandle.LoginErrorException) {
                    // The cast cannot fail, because error is built above as one of exactly these
                    // two types.
                    val responeThrowable: KExceptionHandle.ResponeThrowable = error as KExceptionHandle.ResponeThrowable
                    // Codes 150300, 150300.2 and 150306 log out with outLogin(0), 150304 and
                    // 150305 use outLogin(1), and 150300.1 uses outLoginAndShowDialog. All of them
                    // except 150306 do this only while LoginContext.isLogin() is true; otherwise
                    // they reset changeFailedItem's view to oldQuantity.
                    when (responeThrowable.code) {
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                //jpush 需要解除别名绑定
                                CommonUtil.deleteJPushAlias()
                                // In the outLogin branches the push alias is deleted first; the
                                // 150300.1 branch does not delete it.
                                outLogin(0)
                            } else {
                                val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                                inputNumberView?.let {
                                    viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                                }
                            }
                        }
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                                inputNumberView?.let {
                                    viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                                }
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                //jpush 需要解除别名绑定
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                                inputNumberView?.let {
                                    viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                                }
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                //jpush 需要解除别名绑定
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                                inputNumberView?.let {
                                    viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                                }
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                //jpush 需要解除别名绑定
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                                inputNumberView?.let {
                                    viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                                }
                            }
                        }
                        "user.150306" -> {
                            //jpush 需要解除别名绑定
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            // 150306 has no isLogin check, so it always shows the account_out
                            // toast, clears the alias and logs out, and it never emits a quantity.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed lands here. For example, code "500" becomes
                            // ResponeThrowable("500", msg), and changeFailedItem's view then gets
                            // oldQuantity.
                            val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                            inputNumberView?.let {
                                viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                            }
                        }
                    }
                } else {
                    // A LoginErrorException does not log out here. It only emits the result for
                    // changeFailedItem.
                    val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
                    inputNumberView?.let {
                        viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
                    }
                }
            }
        } ?: let {
            // With no response at all, the view gets oldQuantity, the same as in the error paths.
            val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[changeFailedItem]
            val exceptionHandle = ExceptionHandle.ResponeThrowable(-1, "")
            inputNumberView?.let {
                viewModel._changeProductNumberResult.value = inputNumberView to oldQuantity
            }
        }

    }
}

/*
 * Applies a cart-delete response to the view model's state on the main thread. A "200" response
 * with data true updates the selection, the selected count and the total, then publishes a
 * delete-success event. Other outcomes either hide loading or, for certain account codes, log the
 * user out. A null response, as produced when the request threw or the interface was missing, also
 * just hides loading.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter.ShoppingCartProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem

/**
 * description 删除 购物车业务处理
 */
fun ShoppingCartViewModel.deleteShoppingCartResultHandler(
    livingResp: KBaseResp<Boolean>?,
    currentDeleteProductBean: ShoppingCartProductListItem,
    existPosition: Int,
    productAdapter: ShoppingCartProductListAdapter,
    position: Int
) {

    // A null response skips straight to the fallback at the end.
    livingResp?.run {

        // Codes are compared as strings; a delete succeeds only when the code is "200" and data is
        // true.
        if (code == "200") {
            // Data false or null counts as a failed delete and only hides the loading state.
            data?.let {
                if (it) {
                    // Only a product that was selected affects the total and the check-out count.
                    // Removing it from the selection recounts both.
                    if (mCurrentSelectProductList != null && mCurrentSelectProductList!!
                            .contains(currentDeleteProductBean)
                    ) {
                        // Removing the product first and then publishing the list size keeps the
                        // check-out count in step; for example, with two selected products and one
                        // deleted, the count becomes 1.
                        mCurrentSelectProductList?.remove(currentDeleteProductBean)
                        _selectedProductCount.value = mCurrentSelectProductList?.size ?: 0
                        // An emptied list is reset to null, so after the last selected product is
                        // deleted, "nothing selected" is represented by null, not an empty list.
                        if (mCurrentSelectProductList != null && mCurrentSelectProductList!!.isEmpty()) {
                            mCurrentSelectProductList = null
                        }
                        // The total is recomputed after the list change, so it reflects only the
                        // remaining selection.
                        onTotalSettlementPrice()
                    }
                    // Published even when the deleted product was not selected; the value nests
                    // existPosition with the adapter and position. Loading is not hidden on this
                    // path.
                    _deleteProductSuccess.value = Pair(
                        existPosition, Pair(productAdapter, position)
                    )
                }else{
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }
            } ?: let {
                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            }

            if (isNotNullValue(msg)) {
                isDefaultValue(msg)
            }
        }else if (code == "user.150303") {
            KExceptionHandle.LoginErrorException(
                code, data, msg
            ).let {
                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            }
        }else {
            KExceptionHandle.ResponeThrowable(code, msg)
                .let {
                    // For the account codes below, when the user is not logged in, the branch only
                    // hides loading; the 150306 branch is the exception.
                    when (it.code) {
                        "user.150300.1" -> {
                            // The .1 code logs out with a dialog; .2 and plain 150300 call
                            // outLogin(0), while 150304 and 150305 call outLogin(1).
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The push alias is cleared before outLogin is called, in this and
                                // the following branches.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                            }
                        }

                        "user.150306" -> {
                            // Unlike the other account codes, this branch does not check login
                            // state: it always shows a toast, clears the alias and calls
                            // outLogin(0).
                            ToastUtil.show(
                                GSApplication.getInstance()
                                    .getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Any other error code only hides loading.
                            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                        }
                    }
                }
        }
    } ?: let {
        // Reached when livingResp is null, which happens when the interface was missing or the
        // request threw.
        ExceptionHandle.ResponeThrowable(-1, "").let {
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
        }
    }

}

/*
 * Applies a cart response to the view model. A 200 code with a non-empty list resets every
 * supplier group and product to unselected, fills in missing purchase quantities and picks a price
 * tier, then publishes the list as SUCCESS. A 200 code with no data publishes an empty list as
 * NODATA. Other codes either end the session through the logout helpers when the user is logged
 * in, or set ERROR. A null response also sets ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp

internal suspend fun shoppingCartResultBlock(
    resp: KBaseResp<List<ShoppingCartResp>?>?,
    model: ShoppingCartViewModel
) {
    if (resp != null) {
        if (resp.code == "200") {
            when (resp.data.isNotNullAndNotEmpty()) {
                true -> {
                    val data = resp.data
                    val firstResp = data?.firstOrNull()
                    // The per-order limit is taken from the first supplier group only.
                    model.maxAmountPerOrder = firstResp?.maxProductAmountPerOrder
                    data?.map {
                        it.setOptional(true)
                        // View more is shown only above three products: four products give true,
                        // three give false.
                        it.setShowViewMore((it.productList?.size ?: 0) > 3)
                        it.setSelected(false)
                        // Tiers are half-open ranges [minQuantity, maxQuantity) matched against
                        // productQty, not purchaseQuantity. With productQty 10 and tiers 1–10 and
                        // 10–50, the second tier matches; if no tier matches, the first tier is
                        // used.
                        it.productList?.map { res ->
                            res.setOptional(res.isOnlineFlag())
                            res.setSelected(false)
                            // A quantity the server already sent is kept; productQty is used only
                            // when it is missing.
                            if (res.purchaseQuantity == null) {
                                res.purchaseQuantity = res.productQty
                            }
                            // price tier covering the quantity, else the first tier
                            res.currentGradientPrices = res.productRangePriceList?.filter { price ->
                                (res.productQty >= price.minQuantity.toBigInteger())
                                && (res.productQty < price.maxQuantity.toBigInteger())
                            }?.firstOrNull() ?: res.productRangePriceList?.firstOrNull()
                        }
                    }
                    model._getShoppingCartList.value = data
                    model.dataStatus.value = DataStatus.SUCCESS
                    // The previous supplier and product selection is dropped, because every item
                    // was just reset to unselected.
                    model.mCurrentSelectSupplier = null
                    model.mCurrentSelectProductList?.clear()
                    model.mCurrentSelectProductList = null
                    // WithData and Otherwise turn the boolean into a value that the let below
                    // branches on.
                    WithData(Unit)
                }
                else -> Otherwise
            }.let {
                when (it) {
                    Otherwise -> {
                        // An empty list, not null, is published for the empty cart.
                        model._getShoppingCartList.value = ArrayList()
                        model.dataStatus.value = DataStatus.NODATA
                    }
                    is WithData -> {
                        it.data
                    }
                }
            }
            if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
            }
        } else if (resp.code == "user.150303") {
            // For user.150303 the only effect is ERROR; no logout happens.
            val error: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg);
            model.dataStatus.value = DataStatus.ERROR
        } else {
            // The session codes act only for a logged-in user; otherwise they fall back to ERROR,
            // as unknown codes do.
            val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when(error.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        model.dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // These codes delete the push alias before logging out, while
                        // user.150300.1 uses the dialog helper instead.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Codes 150304 and 150305 pass 1 to outLogin, where the other codes pass
                        // 0.
                        outLogin(1)
                    } else {
                        model.dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        model.dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150306" -> {
                    // Code 150306 logs out even when the user is not logged in, after a toast with
                    // the account_out string, and sets no data status.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    model.dataStatus.value = DataStatus.ERROR
                }
            }
        }
    } else {
        // A null response comes from a missing interface or a failed load, and is treated as a
        // generic ERROR.
        val error: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        model.dataStatus.value = DataStatus.ERROR
    }
}

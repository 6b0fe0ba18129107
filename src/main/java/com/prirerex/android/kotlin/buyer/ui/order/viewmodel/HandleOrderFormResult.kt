/*
 * Turns a start-order response into state on StartOrderViewModel. On code "200" with data, it does
 * three things in order: it picks a gradient price tier and a purchase quantity for each product
 * from the comma-separated quantity list, builds a StartOrderInfoEntity, and posts it with the
 * shipping address to _createOrderData before marking dataStatus SUCCESS. Missing data, a null
 * response or an unrecognised code set ERROR. Several login-related codes end the session instead
 * when the user is logged in.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp

@Suppress("UNUSED_EXPRESSION")
fun handleOrderFormResult(
    resp: KBaseResp<StartOrderResp>?,
    moqList: String,
    model: StartOrderViewModel
) {
    if (resp != null) {
        if (resp.code == "200") {
            // isSuccess is non-null whenever data exists, because the block ends in an assignment
            // that yields Unit; only a null data leaves it null and reaches the ERROR check below.
            val isSuccess = resp.data?.let { data ->
                data.productList?.let { dpList ->
                    val moqIndexList = mutableListOf<String>().apply {
                        // For example, "5,10" gives ["5","10"], and a string with no comma gives a
                        // one-element list; each entry pairs with the product at the same
                        // position.
                        if (moqList.contains(",")) { // 列表
                            this.addAll(moqList.split(","))
                        } else { // 单个
                            this.add(moqList)
                        }
                    }
                    dpList.forEachIndexed { index, item ->
                        val price = item.gradientPrices ?: listOf()
                        // moqIndexList is read by position, so it needs at least as many entries
                        // as dpList.
                        val moqCurrent = moqIndexList[index].toBigInteger(1)
                        val cGradientPrices = mutableListOf<GradientPricesItem>().apply {
                            price.forEach { gp ->
                                if ((moqCurrent > gp.minQuantity.toBigInteger(1) && moqCurrent <= gp.maxQuantity.toBigInteger(1)) || moqCurrent <= gp.minQuantity.toBigInteger(1)) {
                                    this.add(gp)
                                }
                            }
                        }
                        // Takes the first kept tier in list order; if none is kept, it falls back
                        // to the last tier, or to null when the product has no tiers.
                        val currentGP = cGradientPrices.firstOrNull() ?: price.lastOrNull()
                        // A product with no productInfo is skipped without error.
                        item.productInfo?.apply {
                            this.currentGradientPrices = currentGP
                            this.purchaseQuantity = moqCurrent
                        }
                    }
                }
                val orderEntity = StartOrderInfoEntity()
                orderEntity.supplierId = data.supplierId.isDefaultValue()
                orderEntity.supplierUserId = data.supplierUserId.isDefaultValue()
                orderEntity.supplierName = data.companyName.isDefaultValue()
                orderEntity.currencyUnit = model.currencyUnit
                orderEntity.isFromShoppingCard = false
                orderEntity.shippingAddress = data.shippingAddress
                orderEntity.maxAmountPerOrder = data.maxOrderPrice.toBigDecimal("1")
                // This is the same list updated above, so the entity carries each product's chosen
                // tier and quantity.
                orderEntity.productList =  data.productList ?: listOf()
                orderEntity.trackingVO = data.trackingVO
                // The address/entity pair is set before dataStatus turns SUCCESS.
                model._createOrderData.value = Pair(
                    data.shippingAddress,
                    orderEntity
                )
                model.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            }
            if (isSuccess == null) {
                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }

        } else if (resp.code == "user.150303") {
            val error = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            model.dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // When logged in, "user.150300.2" and "user.150300" call outLogin(0), and
            // "user.150304" and "user.150305" call outLogin(1), each after deleting the push
            // alias; when logged out, each of these sets ERROR.
            when (throwable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // This branch shows the logout dialog without deleting the push alias.
                        outLoginAndShowDialog()
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2" -> { // 退出登录
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300" -> { // 退出登录
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150306" -> { //账号失效 退出登录
                    // Unlike the other codes, this one logs out whatever the login state and never
                    // sets dataStatus.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

        }
    } else {
        // A null response is treated like any failure and sets ERROR.
        val error = ExceptionHandle.ResponeThrowable(-1, "")
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}

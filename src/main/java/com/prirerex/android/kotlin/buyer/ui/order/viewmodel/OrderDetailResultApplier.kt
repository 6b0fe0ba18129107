/*
 * Turns an order-detail response into view model state. A null response, or any code other than
 * "200", sets the error status or starts a logout. A "200" with data fills the view model's
 * LiveData fields, works out pay-button visibility and the total, shipping and discount values,
 * and fires one of two tracking events. Every write goes straight through .value with no
 * dispatcher switch here, so the caller decides the thread.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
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
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState

import java.math.BigDecimal

/**
 * isPaySuccessForm only decides which tracking event fires after a successful load.
 */
suspend fun applyOrderDetailResult(
    resp: KBaseResp<OrderDetailResp>?,
    viewModel: OrderDetailViewModel,
    isPaySuccessForm: Boolean
) {
    // A null response counts as a failed request, and only the error status is set.
    if (resp == null) {
        ExceptionHandle.ResponeThrowable(-1, "").apply {
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        return
    }
    // Only the literal code "200" counts as success. Its data may still be null, which leads to
    // the error branch below.
    if (resp.code == "200") {
        resp.data?.apply {
            // The same response object goes to setProductDetail, is kept as orderDetailResp and is
            // posted to observers of _orderDetailData.
            viewModel.setProductDetail(this)
            viewModel.orderDetailResp = this
            viewModel._orderDetailData.value = this

            // The progress list is posted only when it has entries, so an empty or null list keeps
            // the previous value.
            if (!this.progressList.isNullOrEmpty()) {
                viewModel._orderDetailOrderStateList.value = (progressList)
            }

            // Pairs the label OrderState gives for orderStatus with buyerCopy passed through
            // isDefaultValue.
            viewModel._orderDetailStateDesc.value =
                Pair(
                    OrderState.getStateStr(
                        orderStatus
                    ), buyerCopy.isDefaultValue()
                )

            viewModel.setShippingAddress(buyerInfo)

            viewModel._orderDetailOrderStateInformation.value =
                Pair(
                    orderNum.isDefaultValue(),
                    orderStatusList.orEmpty()
                )
            // Both note pairs share one flag that is true when either note has text, so the buyer
            // and supplier rows get the same visibility value.
            val noteIsNotEmpty = supplierNote.isNotNullEmpty() || buyerNote.isNotNullEmpty()
            viewModel._orderDetailNoteBuyer.value = Pair(buyerNote.isDefaultValue(), noteIsNotEmpty)
            viewModel._orderDetailNoteSupplier.value = Pair(supplierNote.isDefaultValue(), noteIsNotEmpty)

            // Only a quoted order shows the pay button and gets a total, and a missing total falls
            // back to "0" before formatting. In other states the pay button is hidden, but the
            // previously posted total is not cleared.
            if (orderStatus == OrderState.QUOTED.code) {
                viewModel._showOrderPay.value = true
                viewModel._orderDetailTotalCost.value = "Total：" + orderTotalCost.isDefaultValue("0")
                        .toBigDecimal().formatString().us()
            } else {
                viewModel._showOrderPay.value = false
            }
            // Shipping and discount are marked unknown (-1) until the order is quoted or paid
            if (orderStatus < OrderState.PAID.code && orderStatus < OrderState.QUOTED.code) {
                viewModel._orderDetailShippingCost.value = BigDecimal("-1")
                viewModel._orderDetailDiscountCost.value = BigDecimal("-1")
            } else {
                viewModel._orderDetailShippingCost.value = shippingCost.toBigDecimal()
                viewModel._orderDetailDiscountCost.value = discount.toBigDecimal()
            }
            // shippingInfo and couponVO are posted only when present, so a null value keeps what
            // was shown before.
            shippingInfo?.apply {
                viewModel._odShippingInfo.value = this
            }
            couponVO?.apply {
                viewModel._odCouponInfo.value = this
            }

            // A chat tracking event is created only when trackingVO is present, with supplierId
            // passed through isDefaultValue.
            trackingVO?.let {
                viewModel.createChatTrack(supplierId.isDefaultValue(), it)
            }

            // Coming from a payment gives WithData, which fires the payment-confirmation event
            // only when the order is PAID. Otherwise the result is Otherwise, which fires the
            // detail-view event, and the WithData branch does nothing more.
            val ext: BooleanExt<Unit> = if (isPaySuccessForm) {
                if (OrderState.PAID.code == orderStatus) {
                    viewModel.orderDetailTrack("SA_gsPayOrder_Conf")
                }
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> viewModel.orderDetailTrack("SA_gsOrderDetailView")
                is WithData -> ext.data
            }

            // Success is set after all fields above are posted, so an observer reacting to it can
            // read them already filled.
            viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
        } ?: run {
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        if (resp.msg.isNotNullValue()) {
            resp.msg.isDefaultValue()
        }
        return
    }

    // For this code the screen only shows the error status, with no logout.
    if (resp.code == "user.150303") {
        val err = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        return
    }

    val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
    // For codes user.150300.1, user.150300.2, user.150300, user.150304 and user.150305, a
    // logged-in user is signed out: the first with a dialog, the rest after the push alias is
    // removed, passing 0 or 1 to outLogin. A logged-out user only gets the error status, as does
    // any unlisted code.
    when (throwable.code) {
        "user.150300.1" -> {
            if (LoginContext.isLogin()) {
                outLoginAndShowDialog()
            } else {
                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
        "user.150300.2" -> {
            if (LoginContext.isLogin()) {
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
            } else {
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
            // This code signs out after a toast even when the user is not logged in, and it leaves
            // dataStatus unchanged.
            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
            CommonUtil.deleteJPushAlias()
            outLogin(0)
        }
        else -> viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}

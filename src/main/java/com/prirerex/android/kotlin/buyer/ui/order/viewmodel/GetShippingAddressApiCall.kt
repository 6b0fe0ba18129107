/*
 * Fetches the shipping address for the given product IDs and reports the outcome through
 * PlaceOrderViewModel. The request runs on Dispatchers.IO, and a thrown exception or a missing API
 * interface leaves a null result. The response is then handled on Dispatchers.Main. Code "200"
 * updates the current address and marks SUCCESS. Account-related error codes either log the user
 * out or mark ERROR, depending on whether a user is logged in.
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
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun getShippingAddressApiCall(viewModel: PlaceOrderViewModel, productIds: String) {
    val result = try {
        // A null API interface makes let return null, so the Main block below sets ERROR.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                try {
                    it.getShippingAddress(mapOf("productIds" to productIds))
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    // Cancels the scope of this IO block
                    cancel()
                    ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    KBaseResp<ShippingAddress>(null)
                }
            }
        }
    } catch (e: Exception) {
        // Anything thrown from the IO block, including from its inner catch branch, is logged here
        // and turned into a null result, which is reported as ERROR.
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        if (result == null) {
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else if (result.code == "200") {
            // A 200 response with null data still reports SUCCESS but leaves the current address
            // unchanged.
            result.data?.let {
                viewModel.updateCurrentShippingAddress(it)
            }
            viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (result.msg.isNotNullValue() && result.msg.isDefaultValue().isNotEmpty()) {
            }
        } else if (result.code == "user.150303") {
            // This code only marks ERROR and, unlike the other user codes below, never triggers a
            // logout.
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
            return@withContext
        } else {
            // A null code yields no throwable, so the when below falls through to else and marks
            // ERROR.
            val responeThrowable = result.code?.let { KExceptionHandle.ResponeThrowable(it, result.msg) }
            // For these user codes, a logged-in user is logged out, with outLogin getting 0 or 1
            // depending on the code. A user who is not logged in only gets ERROR.
            when (responeThrowable?.code) {
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150300.2" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150300" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150306" ->  {
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }
}

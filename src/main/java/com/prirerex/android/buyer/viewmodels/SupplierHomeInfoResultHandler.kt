/*
 * Turns the home info response for a supplier into state on NewSupplierDetailsViewModel, and ends
 * the session for some account codes. The caller builds it with a response that may be null and
 * runs it on the main dispatcher, so the view model fields are written from there. invoke picks
 * one path by the response's code string. Code "200" publishes the data. Account codes end the
 * session when the user is logged in. Every other outcome sets _productHomeStatusData to ERROR.
 */
package com.prirerex.android.buyer.viewmodels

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
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp

/**
 * Processes the result of getting supplier home info and updates the UI accordingly.
 *
 * @param resp The result of the API call.
 * @param model The view model for the supplier details screen.
 */
internal class SupplierHomeInfoResultHandler(
    private val resp: KBaseResp<SupplierHomeInfoResp?>?,
    private val model: NewSupplierDetailsViewModel
) {

    /**
     * resp is null when the core interface was unavailable or the request threw, because the
     * caller leaves its variable at null in both cases.
     */
    operator fun invoke() {
        if (resp != null) {
            if (resp.code == "200") {
                // A "200" with null data sets neither field, so the status keeps whatever value it
                // had before.
                resp.data?.let {
                    model._productHomeStatusData.value = BaseViewModel.DataStatus.SUCCESS
                    model._supplierHomeInfoData.value = it
                }
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                val throwable =
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                // For "user.150303" the status becomes ERROR and the session is kept, whatever the
                // login state.
                model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                throwable.toString()
            } else {
                // Every other code, including an unlisted one such as "500", is wrapped so the
                // when below can dispatch on throwable.code.
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Account related codes log the user out when logged in; otherwise the request is marked as failed
                when (throwable.code) {
                    "user.150300.1" -> {
                        // In the logged-in branches the status is never set to ERROR, so the
                        // screen keeps its earlier status while logout proceeds.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                            throwable.toString()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // "user.150300.2" and "user.150300" follow the same steps and call
                            // outLogin(0), while "user.150304" and "user.150305" below call
                            // outLogin(1).
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                            throwable.toString()
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                            throwable.toString()
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                            throwable.toString()
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                            throwable.toString()
                        }
                    }

                    /**
                     * account out
                     */
                    "user.150306" -> {
                        // Unlike the other account codes, "user.150306" shows the toast and logs
                        // out without checking LoginContext.isLogin().
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        // An unlisted code, for example "500", only marks the request as failed.
                        model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
                        throwable.toString()
                    }
                }
            }
        } else {
            // The null-response case uses code -1 and an empty message, then marks the status as
            // ERROR.
            val throwable = ExceptionHandle.ResponeThrowable(-1, "")
            model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
            throwable.toString()
        }
    }
}

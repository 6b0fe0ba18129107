package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * Must run on the main thread because it sets LiveData values directly. A null response counts as
 * a failure.
 */
fun ExhibitorSupplierInfoViewModel.saveExchangeCardResult(resp: KBaseResp<Boolean>?) {
    if (resp != null) {
        if (resp.code == "200") {
            // With code "200", true goes to add-visit and false shows the exchange card. Null data
            // triggers neither.
            resp.data?.let {
                if (it) {
                    _goToAddVisitData.value = true

                } else {
                    _showExchangeCardData.value = true
                }
            }

            if (isNotNullValue(resp.msg)) {
                if (resp.msg.isDefaultValue()) {

                }

            }
        } else if (resp.code == "user.150303") {

            // This code leads straight to add-visit with no logout.
            val throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            _goToAddVisitData.value=true



        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (throwable.code) {
                "user.150300.1" -> {
                    // A logged-in user is logged out with a dialog. A guest continues to
                    // add-visit.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }else{
                        _goToAddVisitData.value=true
                    }


                }
                "user.150300", "user.150300.2", -> {
                    // Unlike the "150300.1" case, this clears the push alias and logs out without
                    // a dialog.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        _goToAddVisitData.value=true
                    }

                }
                "user.150304", "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        _goToAddVisitData.value=true
                    }
                }
                "user.150306" -> {
                    // Toasts, clears the alias and logs out whether or not a user is logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(com.prirerex.android.buyer.R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // Any other error code falls back to add-visit.
                    _goToAddVisitData.value=true
                }
            }

        }

    }else{
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        _goToAddVisitData.value=true


    }
}

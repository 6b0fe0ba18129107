/*
 * Posts a show-popup request for the view model's supplier and trade-show period, then acts on the
 * reply on the main thread. The network call runs on the IO dispatcher, and any exception there is
 * logged and replaced by a KBaseResp(null). As a result, resp stays null only when no API
 * interface exists or an outer exception is caught. A "200" reply whose data is true sets the view
 * model's _showPopData, and the other codes are mapped onto login handling.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ShowPopupParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * viewModel supplies both the supplierId sent in the request and the _showPopData field written on
 * success.
 */
class ShowPopRequest(val viewModel: NewSupplierDetailsViewModel,val tsPeriod:String) {

    suspend operator fun invoke() {
        var resp:KBaseResp<Boolean>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.let {
                // The lambda's last expression becomes resp, so a failed call still yields a
                // non-null resp built by KBaseResp(null) instead of leaving it null.
                resp = withContext(Dispatchers.IO) {
                    try {
                        it.postShowPopup(
                            ShowPopupParam(viewModel.supplierId,tsPeriod)
                           )
                    }catch (e: Exception) {
                        LogUtil.e(e.stackTraceToString())
                        val throwable = ExceptionHandle.handleException(e)
                        // the error callback does nothing with the handled exception
                        withContext(Dispatchers.Main) {
                            throwable
                        }
                        KBaseResp(null)
                    }
                }
            }

        }catch (e:Exception){
            LogUtil.e(e.stackTraceToString())
        }

        // View model state is touched on Main. The repeated !! are covered by the null check,
        // because resp is a var captured by lambdas and Kotlin will not smart-cast it.
        withContext(Dispatchers.Main){
            if (resp != null){
                if (resp!!.code == "200") {
                    resp!!.data?.let {
                    // Only true is posted, so a false or null data leaves _showPopData unchanged.
                    if (it){
                        viewModel._showPopData.value = it
                    }
                    }
                    if (resp!!.msg.isNotNullValue()) {
                        resp!!.msg.isDefaultValue()
                    }
                }else if (resp!!.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(
                        resp!!.code,
                        resp!!.data,
                        resp!!.msg
                    )
                }else{
                    val error = KExceptionHandle.ResponeThrowable(resp!!.code, resp!!.msg)
                    // Codes user.150300 and user.150300.2 call outLogin(0), while user.150304 and
                    // user.150305 call outLogin(1), each after deleting the push alias.
                    // user.150300.1 calls outLoginAndShowDialog. These act only while
                    // LoginContext.isLogin() is true. user.150306 always shows a toast, deletes
                    // the alias and calls outLogin(0).
                    when (error.code) {
                        "user.150300.1" -> if (LoginContext.isLogin())
                            outLoginAndShowDialog() else error
                        "user.150300.2" -> if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else error
                        "user.150300" -> if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else error
                        "user.150304" -> if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else error
                        "user.150305" -> if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else error
                        "user.150306" -> {
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> error
                    }
                }
            }else{
                ExceptionHandle.ResponeThrowable(-1,"")
            }
        }
    }
}

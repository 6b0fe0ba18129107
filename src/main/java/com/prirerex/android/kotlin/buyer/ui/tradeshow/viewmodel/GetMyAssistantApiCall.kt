/*
 * Two view-model extensions load the supplier list for the assistant view. Each calls the API on
 * the IO dispatcher and turns a missing interface or a thrown exception into a null response. Each
 * then switches to Main to publish the data or react to the error code. A code of "200" fills
 * _myAssistantSuppliersList, and login-related codes end the session through outLogin or
 * outLoginAndShowDialog. The two differ in the request they send and in how they treat an empty
 * list.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求接口，用于获取 MyAssistant 的供应商列表
 */
suspend fun ExhibitorSupplierInfoViewModel.getMyAssistantApiCall(
    tsPeriod: String,
    tsPhase: String
) {
    // A null here means either no coroutineGsonInterface or an exception from the request, and
    // both lead to the final else branch.
    val resp: KBaseResp<ArrayList<SupplierInfo>>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                getMyAssistantRequest(it, tsPeriod, tsPhase)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // The observable list and the logout calls are updated on Main, only after the IO work has
    // finished.
    withContext(Dispatchers.Main) {
        if (resp != null) {
            if (resp.code == "200") {
                // A null or empty list leaves the previously published list untouched, unlike the
                // map variant below.
                if (resp.data != null && resp.data!!.size > 0) {
                    _myAssistantSuppliersList.value = resp.data as ArrayList<SupplierInfo>?
                }
                if (resp.msg.isNotNullValue()) resp.msg.isDefaultValue()
            } else if (resp.code == "user.150303") {
                val exception = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            } else {
                val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Every listed code except user.150306 acts only while LoginContext reports a
                // logged-in user, so repeats after logout do nothing. user.150300.1 shows the
                // logout dialog. The others delete the push alias and call outLogin with 0 or 1.
                when (exception.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150306" -> {
                        // user.150306 skips the login check: it always shows the account_out
                        // toast, deletes the push alias and calls outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }
            }
        } else {
            val ex = ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}

/**
 * Map-screen variant: posts postMapVisitPlanList with this scope, and on success with non-null
 * data it always publishes a list, even an empty one.
 */
suspend fun ExhibitorsMapViewModel.getMyAssistantApiCall() {
    // A missing interface or a failed request both end in a null response
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                postMapVisitPlanList(it, this)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    withContext(Dispatchers.Main) {
        if (resp != null) {
            if (resp.code == "200") {
                val data = resp.data
                data?.let {
                    if (it.size > 0) {
                        _myAssistantSuppliersList.value = it
                    } else {
                        _myAssistantSuppliersList.value = arrayListOf()
                        _mToastContent.value = R.string.tv_my_assist_no_data
                    }
                }
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                val ce = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            } else {
                val ce = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Same code-to-logout mapping as the ExhibitorSupplierInfoViewModel version; any
                // code not listed is ignored.
                when (ce.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }

                    "user.150306" -> {
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                }
            }
        } else {
            val ce = ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}

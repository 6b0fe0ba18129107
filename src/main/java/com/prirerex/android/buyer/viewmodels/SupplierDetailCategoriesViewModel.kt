/*
 * Loads a supplier's product categories from the buyer core API on an IO coroutine and publishes
 * them through LiveData on the main thread. requestCategoryList builds a fixed query, runs the
 * call, then branches on the response code. Code "200" with non-null data replaces the published
 * list, and several "user.1503xx" codes end the session. Every other outcome leaves the previous
 * list in place, so observers of supplierProductCategoryData see only successful loads.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplierDetailCategoriesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Backing store for the published list; it is only written inside the main-thread block,
     * because LiveData.value may only be set on the main thread.
     */
    private val _supplierProductCategoryData = MutableLiveData<List<TopCategoryVO>>()
    val supplierProductCategoryData: LiveData<List<TopCategoryVO>>
        get() = _supplierProductCategoryData

    /**
     * Each call launches an independent coroutine, so overlapping calls may finish in any order
     * and the last successful one sets the list.
     */
    fun requestCategoryList(supplierId: String) {
        // Only orgId varies with the caller; language is always "en" and sorting always by name.
        val requestValues = linkedMapOf<String, String>()
        requestValues["orgId"] = supplierId
        requestValues["langCode"] = "en"
        requestValues["sortType"] = "name"
        // Exceptions that escape this coroutine go to coroutineExceptionHandler, and
        // viewModelScope cancels the work when the ViewModel is cleared.
        viewModelScope.launch(coroutineExceptionHandler) {
            val baseResp = try {
                // When coroutineGsonInterface is null, let is skipped and baseResp becomes null,
                // which leads to the final else branch.
                KBuyCoreApi.coroutineGsonInterface?.let { coreInterface ->
                    withContext(Dispatchers.IO) {
                        try {
                            coreInterface.getSupplierProductCategory(requestValues)
                        } catch (e: Exception) {
                            // A failed request is logged and answered with an empty response
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                responeThrowable.toString()
                            }
                            KBaseResp<List<TopCategoryVO>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown from the IO block is logged here and turned into a null
                // response instead of ending the coroutine.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // Results are handled on Main so the LiveData can be assigned directly.
            withContext(Dispatchers.Main) {
                if (baseResp != null) {
                    when {
                        ("200" == baseResp.code) -> {
                            // A successful response with null data leaves the current list
                            // unchanged.
                            baseResp.data?.let {
                                _supplierProductCategoryData.value = it
                            }
                            if (baseResp.msg.isNotNullValue()) {
                                baseResp.msg.isDefaultValue()
                            }
                        }
                        ("user.150303" == baseResp.code) -> {
                            // This code only builds a login error object; it neither logs the user
                            // out nor touches the list.
                            KExceptionHandle.LoginErrorException(
                                baseResp.code,
                                baseResp.data,
                                baseResp.msg
                            ).toString()
                        }
                        else -> {
                            // Wrapping the code and message lets the session-error codes below be
                            // matched by string.
                            val throwable = KExceptionHandle.ResponeThrowable(baseResp.code, baseResp.msg)
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    // For "user.150300.1", a logged-in user is logged out with a
                                    // dialog shown; a logged-out user gets no session action.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        throwable.toString()
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        // Codes "user.150300.2" and "user.150300" take the same
                                        // path: delete the push alias, then outLogin(0), only
                                        // while logged in.
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        throwable.toString()
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        throwable.toString()
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        // Codes "user.150304" and "user.150305" also delete the
                                        // push alias while logged in, but call outLogin(1) instead
                                        // of outLogin(0).
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        throwable.toString()
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        throwable.toString()
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the other session codes, "user.150306" acts even when
                                    // not logged in: it shows the account_out message, deletes the
                                    // push alias and calls outLogin(0).
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any other error code causes no logout and no change to the
                                    // list.
                                    throwable.toString()
                                }
                            }
                        }
                    }
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "").toString()
                }
            }
        }
    }
}

/*
 * Fetches the full e-magazine list for the discover screens and exposes it as read-only LiveData.
 * getAllEMagazineData runs the request on the IO dispatcher and turns call failures into a
 * fallback response or a null. Back on the main thread it either publishes the list or reacts to
 * the response code, mostly by logging the user out. Login errors and a missing response are
 * thrown inside the coroutine, so the coroutineExceptionHandler passed to launch receives them.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazinePub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllEMagazineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written only on the main thread through value; failed calls leave the last published list in
     * place.
     */
    private val _eMagazineData: MutableLiveData<List<EMagazinePub>> = MutableLiveData()

    val eMagazineData: LiveData<List<EMagazinePub>>
        get() = _eMagazineData

    fun getAllEMagazineData() {
        // Exceptions thrown further down, including the deliberate ones for login errors and a
        // missing response, are delivered to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response: KBaseResp<List<EMagazinePub>?>? = try {
                // If coroutineGsonInterface is null, run is skipped and response becomes null,
                // which leads to the throw at the end.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        // Request failures are caught here so the coroutine continues with a
                        // response holding null data instead of aborting; that response then goes
                        // through the code checks below, not the null branch.
                        try {
                            getEMagazinePub()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                val error: Throwable = throwable
                            }
                            KBaseResp<List<EMagazinePub>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Anything that escapes the inner catch is logged and yields null, which reaches
                // the null-response branch.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value must be set on the main thread, so the result is handled only after
            // switching back.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    if (response.code == "200") {
                        val newEMagazineData = response.data
                        // A 200 response with null data keeps the previous list instead of
                        // clearing it.
                        if (newEMagazineData != null) {
                            _eMagazineData.value = newEMagazineData
                        }
                        if (response.msg.isNotNullValue()) {
                            response.msg.isDefaultValue()
                        }
                    } else if (response.code == "user.150303") {
                        // This code is rethrown, with the response data and message attached, so
                        // coroutineExceptionHandler handles it.
                        throw KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                    } else {
                        // Only the codes listed below trigger an action; any other error code is
                        // ignored.
                        val exception = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                        when (exception.code) {
                            "user.150300.1" -> {

                                // Logs out with a dialog, and only if a user is currently logged
                                // in.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // These logout branches clear the push alias first and pass 0
                                    // or 1 to outLogin depending on the code.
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
                                // Unlike the other codes, this one shows the account-out message
                                // and logs out without checking the login state.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                    }
                } else {
                    // Reached when no response was obtained at all; the throwable carries code -1
                    // and an empty message.
                    throw ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }
}

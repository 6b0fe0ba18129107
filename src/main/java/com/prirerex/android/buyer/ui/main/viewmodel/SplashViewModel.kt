/*
 * Fetches the country list for the splash screen and reports the result through two observable
 * values: the response data on success, or a true error flag. getCountryInfo runs the request on
 * the IO dispatcher and then switches to Main to read the response code. On Main, certain
 * account-status codes log a signed-in user out instead of raising the error flag.
 */
package com.prirerex.android.buyer.ui.main.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.getLiveData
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
import com.prirerex.android.kotlin.buyer.resp.CountryListResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Posted only when the response code is "200", and it holds that response's data field.
     */
    private val _mCountryData = MutableLiveData<CountryListResp>()
    val mCountryData = _mCountryData.getLiveData()

    /**
     * Set to true when the API accessor returns null, when the request throws, for any
     * unrecognised code, and for the account codes when no user is signed in. This code never sets
     * it to false.
     */
    private val _mCountryErrorData = MutableLiveData<Boolean>()
    val mCountryErrorData = _mCountryErrorData.getLiveData()

    /**
     * Each call launches a separate request in viewModelScope, and nothing deduplicates them, so
     * overlapping calls can each publish a result.
     */
    fun getCountryInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // resp ends up null when the API accessor returns null or the outer try catches an
            // exception. The null branch at the end then raises the error flag.
            val resp = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        // If the request throws, the error is logged and passed to the shared
                        // exception handler. The error flag is raised on Main, and then a response
                        // built with a null payload is returned.
                        try {
                            api.getCountryList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mCountryErrorData.value = true
                            }
                            KBaseResp<CountryListResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // Every LiveData write below uses value, which must run on the main thread, so the
            // whole branch runs on Main.
            withContext(Dispatchers.Main) {
                resp?.also {
                    if (it.code == "200") {
                        _mCountryData.value = it.data
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code == "user.150303") {
                        _mCountryErrorData.value = true
                    } else {
                        // The exception object is built but never thrown; only its code is matched
                        // below.
                        val e = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // These account codes act only for a signed-in user. For 150300 and
                        // 150300.2, the push alias is removed and outLogin(0) is called. For
                        // 150304 and 150305, the alias is removed and outLogin(1) is called. For
                        // 150300.1, the dialog logout runs. When no user is signed in, each of
                        // these only raises the error flag.
                        when (e.code) {
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias() //删除JP别名
                                    outLogin(0)
                                } else {
                                    _mCountryErrorData.value = true
                                }
                            }

                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _mCountryErrorData.value = true
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias() //删除JP别名
                                    outLogin(0)
                                } else {
                                    _mCountryErrorData.value = true
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias() //删除JP别名
                                    outLogin(1)
                                } else {
                                    _mCountryErrorData.value = true
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias() //删除JP别名
                                    outLogin(1)
                                } else {
                                    _mCountryErrorData.value = true
                                }
                            }

                            "user.150306" -> {
                                // 150306 is the only code that logs out without checking login
                                // state, and it shows a toast first. It never raises the error
                                // flag.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias() // 删除JP别名
                                outLogin(0)
                            }

                            else -> {
                                _mCountryErrorData.value = true
                            }
                        }
                    }
                } ?: run {
                    _mCountryErrorData.value = true
                }
            }
        }

    }

}

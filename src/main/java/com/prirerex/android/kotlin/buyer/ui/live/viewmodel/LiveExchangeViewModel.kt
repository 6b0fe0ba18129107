/*
 * Asks the server whether a contact card can be exchanged with one supplier, and publishes the
 * answer as a pair of supplier id and flag through a read-only LiveData. The single query method
 * launches a coroutine on viewModelScope and runs the request on the IO dispatcher. It then
 * switches to the main dispatcher and branches on the response code. A success code posts the
 * server's boolean, session codes sign a logged-in user out, and most other outcomes post true for
 * that supplier. The lazily created mutable holder is the only state, and it reaches observers
 * through getLiveData.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveExchangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each value pairs the queried supplier id with its flag, so an observer can tell which
     * supplier a result belongs to.
     */
    private val _mExchangeCardStateLiveData by lazy { MutableLiveData<Pair<String, Boolean>>() }
    /**
     * Initialised at construction, which touches the lazy holder, so the holder already exists
     * before any query posts to it.
     */
    val mExchangeCardState: LiveData<Pair<String, Boolean>> = _mExchangeCardStateLiveData.getLiveData()

    /**
     * Returns immediately, and the answer arrives only through mExchangeCardState. The supplier id
     * is sent as the single map entry "supplierId" and is echoed in every pair this method posts.
     */
    fun queryContactCardStatus(supplierId: String) {
        // Bound to viewModelScope, so leaving the ViewModel cancels the request; exceptions not
        // caught below go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response: KBaseResp<Boolean>? = try {
                // When coroutineGsonInterface is null, let is skipped and response becomes null.
                // That case ends in the final else branch, which posts (supplierId, true).
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.queryContactCardStatus(mutableMapOf<String, Any>().apply { put("supplierId", supplierId) })
                        } catch (e: Exception) {
                            // A failed request is logged and handed to ExceptionHandle, then true
                            // is posted for this supplier from the main dispatcher.
                            LogUtil.e(e.stackTraceToString())
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mExchangeCardStateLiveData.postValue(Pair(supplierId, true))
                            }
                            cancel()
                            KBaseResp<Boolean>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it is not turned into a null response; any other
                // exception is logged and yields null.
                if (e is CancellationException) throw e
                LogUtil.e(e.stackTraceToString())
                null
            }
            // Branching runs on the main dispatcher; postValue would also accept a background
            // thread.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // For example, code "200" with data true posts (supplierId, true), and with
                    // data null it posts (supplierId, false).
                    if (response.code == "200") {
                        _mExchangeCardStateLiveData.postValue(Pair(supplierId, response.data ?: false))
                        if (response.msg.isNotNullValue()) {
                            response.msg.isDefaultValue()
                        }
                    } else if (response.code == "user.150303") {
                        val loginError = KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                        // For code "user.150303" the flag is true, the same as for most failures.
                        _mExchangeCardStateLiveData.postValue(Pair(supplierId, true))
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(response.code, response.msg)
                        // Each session code below signs out only while LoginContext reports a
                        // login, and then nothing is posted. When logged out, the same code posts
                        // true so observers still get an answer. 150304 and 150305 pass 1 to
                        // outLogin; 150300 and 150300.2 pass 0.
                        when (responeThrowable.code) {
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    // 用户当前被踢。不需要提示用户
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mExchangeCardStateLiveData.postValue(
                                        Pair(
                                            supplierId,
                                            true
                                        )
                                    )
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mExchangeCardStateLiveData.postValue(
                                        Pair(
                                            supplierId,
                                            true
                                        )
                                    )
                                }
                            }

                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // Unlike the neighbouring branches, this one signs out through
                                    // outLoginAndShowDialog without deleting the JPush alias
                                    // first.
                                    outLoginAndShowDialog()
                                } else {
                                    _mExchangeCardStateLiveData.postValue(
                                        Pair(
                                            supplierId,
                                            true
                                        )
                                    )
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mExchangeCardStateLiveData.postValue(
                                        Pair(
                                            supplierId,
                                            true
                                        )
                                    )
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mExchangeCardStateLiveData.postValue(
                                        Pair(
                                            supplierId,
                                            true
                                        )
                                    )
                                }
                            }

                            "user.150306" -> {
                                // Handled the same whether or not a user is logged in: a toast,
                                // alias removal and outLogin(0). No value is posted, so observers
                                // receive nothing for this query.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Any code not listed above posts true.
                                _mExchangeCardStateLiveData.postValue(Pair(supplierId, true))
                            }
                        }
                    }
                } else {
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    // A null response comes from a missing API instance or an outer exception, and
                    // it posts true like the other failures.
                    _mExchangeCardStateLiveData.postValue(Pair(supplierId, true))
                }
            }
        }
    }

}

/*
 * Sends a request to add a trade show supplier to the plan and turns the reply into a boolean on
 * gotoList, along with toasts, tracking events and logouts. requestPlanAdd makes the network call
 * on the IO dispatcher inside viewModelScope. Thrown errors become either a response with null
 * data or a null response. It then switches to Main and branches on the response code. Only a
 * "200" reply with addPlanFlag set can post a value other than false. Every other path posts
 * false, shows a message, logs the user out, or does several of these.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.PlanAddParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowPlannerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Written only inside withContext(Dispatchers.Main) blocks, so setting .value directly (not
     * postValue) keeps to LiveData's main-thread rule.
     */
    private val _gotoList =  MutableLiveData<Boolean>()
    val gotoList : LiveData<Boolean>
        get() = _gotoList

    /**
     * addPlanFlag decides whether the server's boolean reaches gotoList. markFlag only decides
     * whether a tracking event is sent on success.
     */
    fun requestPlanAdd(addPlanFlag : Boolean, markFlag: Boolean, supplierId : String, tsPeriod: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // resp is null when coroutineGsonInterface is null, because the safe-call run yields
            // null, or when an exception escapes the inner block. Otherwise it is the server reply
            // or the placeholder built in the inner catch.
            val resp: KBaseResp<Boolean>? = kotlin.run {
                try {
                    KBuyCoreApi.coroutineGsonInterface?.run {
                        withContext(Dispatchers.IO) {
                            // On failure the inner catch logs the error, posts false and shows the
                            // handled message on Main. It then returns a KBaseResp with null data,
                            // which still goes through the code branching below.
                            try {
                                postPlanAdd(PlanAddParam(addPlanFlag, markFlag, supplierId, tsPeriod))
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                val exceptionHandle = ExceptionHandle.handleException(e)
                                // The catch runs on the IO dispatcher, so it switches to Main
                                // before touching LiveData or showing a toast.
                                withContext(Dispatchers.Main){
                                    _gotoList.value = false
                                    ToastUtil.show(exceptionHandle.message)
                                }
                                KBaseResp<Boolean>(null)
                            }
                        }

                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
            }
            // All branching runs on Main because every branch may set _gotoList.value or show a
            // toast.
            withContext(Dispatchers.Main){
                var exception: Throwable?

                resp?.run {
                    if (code == "200") {
                        val isPlanChange = data
                        // The event is sent only when the user chose to remember their action. Its
                        // name records whether that action was Add or No Thanks.
                        if (markFlag) {
                            if (addPlanFlag) {//主动选择"Add"
                                trackPopResult("Remember My Actions-Add")
                            } else {
                                trackPopResult("Remember My Actions-No Thanks")
                            }
                        }
                        // Traced cases: addPlanFlag true with data true gives true. addPlanFlag
                        // false with data true gives false. Null data gives false in either case.
                        if (isPlanChange == null) {
                            _gotoList.value = false
                        } else {
                            if (addPlanFlag) {
                                _gotoList.value = isPlanChange
                            } else {
                                _gotoList.value = false
                            }
                        }
                        if (msg.isNotNullValue() && msg.isDefaultValue().isNotEmpty()) {}
                    } else if (code == "user.150303"){
                        exception = KExceptionHandle.LoginErrorException(code,data,msg)
                        _gotoList.value = false
                        ToastUtil.show(exception.message)
                    } else {
                        exception = KExceptionHandle.ResponeThrowable(code, msg)
                        // For the session codes below, a logged-in user is logged out. Before
                        // that, the JPush alias is removed for every code except "user.150300.1",
                        // which uses outLoginAndShowDialog. A user who is not logged in gets false
                        // on gotoList and the server message instead.
                        when(exception.code){
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else{
                                    _gotoList.value = false
                                    ToastUtil.show(exception.message)
                                }

                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else{
                                    _gotoList.value = false
                                    ToastUtil.show(exception.message)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _gotoList.value = false
                                    ToastUtil.show(exception.message)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias();
                                    outLogin(1);
                                } else {
                                    _gotoList.value = false
                                    ToastUtil.show(exception.message)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias();
                                    outLogin(1);
                                } else {
                                    _gotoList.value = false
                                    ToastUtil.show(exception.message)
                                }
                            }
                            "user.150306" -> {
                                // This code logs the user out whatever the login state. It shows
                                // the account_out string rather than the server message and leaves
                                // gotoList unchanged.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any other non-200 code posts false and shows the server message.
                                _gotoList.value = false
                                ToastUtil.show(exception.message)
                            }
                        }
                    }
                }?: kotlin.run {
                    // A null response is reported as a ResponeThrowable with code -1. The cast
                    // below is needed because exception is declared as Throwable?.
                    exception = ExceptionHandle.ResponeThrowable(-1,"")
                    _gotoList.value = false
                    ToastUtil.show((exception as ExceptionHandle.ResponeThrowable).message)
                }
            }
        }
    }

    /**
     * Builds the SA_gsPopupResult event with the given action as event_name and a fixed
     * popup_source, then sends it.
     */
    private fun trackPopResult(type: String) {
        TrackApi.createTrack("SA_gsPopupResult").run {
            appendParams("event_name", type)
            appendParams("popup_source", "Show Geine-scan")
            track()
        }
    }
}

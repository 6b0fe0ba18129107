/*
 * Sends a DOI verification code and then checks the code the user enters. Outcomes reach the UI
 * through three LiveData streams and toasts. Each of the two public methods launches a coroutine
 * in viewModelScope. The API call runs on Dispatchers.IO, and the coroutine then switches to the
 * main thread to branch on the returned code string. An exception thrown by the request is handled
 * inside the IO block, after which the coroutine is cancelled. A returned response, even a failing
 * one, is handled in the later main-thread block, where some account codes sign the user out
 * through outLogin or outLoginAndShowDialog instead of posting a failure.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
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
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The only request-related state kept across calls is mCodeLimitNumber. Overlapping calls each
 * launch their own coroutine and write into the same LiveData, so the call that finishes last
 * decides what observers see.
 */
class RfiDoiViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the text for an expired or wrong code after a check. It is written only for
     * user.151445 and user.151446 and is never cleared here, so it keeps the last message until a
     * later failure replaces it.
     */
    private val _mDoiCheckMsg = MutableLiveData<String?>()
    /**
     * Observers read the value returned by getLiveData. Only this class writes through the private
     * mutable side.
     */
    val mDoiCheckMsg = _mDoiCheckMsg.getLiveData()

    /**
     * Set to true after a check returns "200". Set to false on failed checks, except when a
     * logged-in user is signed out by an account code, or on user.150306, where nothing is posted.
     */
    private val _mDoiVerifiedCode = MutableLiveData<Boolean>()
    val mDoiVerifiedCode = _mDoiVerifiedCode.getLiveData()

    /**
     * Set to true after a send returns "200". Set to false on failures, except when a logged-in
     * user is signed out by user.150300, its .1 or .2 forms, user.150304 or user.150305, or on
     * user.150306, where nothing is posted.
     */
    private val _mChatDoiSendCode = MutableLiveData<Boolean>()
    val mChatDoiSendCode = _mChatDoiSendCode.getLiveData()

    /**
     * Written only by getDoiCodeSend, when an error carries user.151443 and sys is not "0".
     * Nothing in this class reads it. Its initial "10" is the same literal passed to
     * isDefaultValue in those branches.
     */
    var mCodeLimitNumber = "10"

    /**
     * sys defaults to "", which is not "0". So with the default argument, a user.151443 error
     * updates mCodeLimitNumber instead of showing the limit toast. isToast is forwarded only to
     * the two-argument ToastUtil.show calls for server messages; the success toast and the limit
     * toast use the one-argument call.
     */
    fun getDoiCodeSend(source: String, sys: String? = "", isToast: Boolean? = true){
        // coroutineExceptionHandler receives whatever escapes both try blocks. The Job started
        // here is the one the failure path below cancels.
        viewModelScope.launch(coroutineExceptionHandler) {
            // result is null when getCoroutineGsonInterface() returns null. That case falls
            // through to the generic failure branch below.
            val result: KBaseResp<Any>? = try {
                // With ?.run, no request is made when the interface is null. Because the interface
                // is the receiver, the getDoiCodeSend call below resolves to the API's map-taking
                // method, not to this view model's method of the same name.
                KBuyCoreApi.getCoroutineGsonInterface()?.run {
                    // The network call runs on the IO dispatcher. Every LiveData write is moved
                    // back to Main because LiveData.value may only be set on the main thread.
                    withContext(Dispatchers.IO) {
                        try {
                            // sys is added to the request body only when isNotNullEmpty accepts
                            // it; otherwise the body carries source alone.
                            val body = if (sys.isNotNullEmpty())
                                mapOf("source" to source,"sys" to sys.isDefaultValue())
                            else
                                mapOf("source" to source)
                            // The KBaseResp returned here becomes result for the main-thread
                            // checks below.
                            getDoiCodeSend(body)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            // The caught exception is passed through
                            // ExceptionHandle.handleException. Only a result that is a
                            // KExceptionHandle.ResponeThrowable gets code-based handling; any
                            // other type just shows its message, subject to isToast.
                            val ex: Throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                when (ex) {
                                    is KExceptionHandle.ResponeThrowable ->
                                        when (ex.code) {
                                            "user.151443" -> {
                                                // For user.151443, sys "0" shows the
                                                // tv_home_doi_limit toast formatted with the
                                                // processed message. Any other sys, including the
                                                // default "", stores that value in mCodeLimitNumber
                                                // without a toast.
                                                if (sys == "0"){
                                                    ToastUtil.show(
                                                        String.format(
                                                            BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                            ex.message.isDefaultValue("10")
                                                        )
                                                    )
                                                }else
                                                    mCodeLimitNumber = ex.message.isDefaultValue("10")
                                            }
                                            else -> ToastUtil.show(ex.message,isToast)
                                        }
                                    else ->ToastUtil.show(ex.message,isToast)
                                }
                                // false is posted for every thrown error, after the toast or the
                                // limit update.
                                _mChatDoiSendCode.value = false
                            }
                            // Cancelling the launched coroutine stops a thrown error from also
                            // going through the response checks. The withContext(Main) call below
                            // sees the cancelled Job and throws instead of running its block.
                            this@launch.cancel()
                            // Gives the lambda its KBaseResp return type. Because the coroutine is
                            // already cancelled, this value never reaches the result checks.
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Anything thrown out of the IO block is logged here and leaves result null. A
                // null result is reported by the final else branch, unless the coroutine was
                // already cancelled.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // All toasts and LiveData writes for a returned response happen on the main thread.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Only the exact string "200" counts as success. Every other code string goes
                    // to the branches below.
                    if (result.code == "200") {
                        result.data
                        _mChatDoiSendCode.value = true
                        // mDataStatus is set only on success. Failure paths in this method leave
                        // it unchanged.
                        mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.tv_home_doi_send_success))
                        if (result.msg.isNotNullValue()) result.msg.isDefaultValue()
                    } else if (result.code == "user.150303") {
                        // user.150303 is wrapped in KExceptionHandle.LoginErrorException with the
                        // response data and message. It then goes through the same limit-or-toast
                        // rule as a thrown error before false is posted.
                        val ex: Throwable = KExceptionHandle.LoginErrorException(result.code,result.data,result.msg)
                        when (ex) {
                            is KExceptionHandle.ResponeThrowable ->
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                            else ->ToastUtil.show(ex.message,isToast)
                        }
                        _mChatDoiSendCode.value = false
                    } else {
                        // Other codes are matched as plain strings: the account codes first, then
                        // the limit code, and finally a generic message toast.
                        val ex = KExceptionHandle.ResponeThrowable(result.code,result.msg)
                        when (ex.code) {
                            "user.150300.1" -> if (LoginContext.isLogin()) outLoginAndShowDialog() else {
                                // This inner match runs only when LoginContext reports no login.
                                // Here ex.code is user.150300.1, so its else branch shows the
                                // server message.
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                                _mChatDoiSendCode.value = false
                            }
                            "user.150300.2" ->if (LoginContext.isLogin()) {
                                // When logged in, the push alias is removed before outLogin(0)
                                // signs the user out. This path posts nothing to mChatDoiSendCode.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }else {
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                                _mChatDoiSendCode.value = false
                            }
                            "user.150300" -> if (LoginContext.isLogin()) {
                                // user.150300 is handled like user.150300.2. Logged in means alias
                                // removal and outLogin(0); otherwise the message toast is shown
                                // and false is posted.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                                _mChatDoiSendCode.value = false
                            }
                            "user.150304" -> if (LoginContext.isLogin()) {
                                // user.150304 and user.150305 differ from the 150300 codes only in
                                // passing 1 to outLogin.
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                                _mChatDoiSendCode.value = false
                            }
                            "user.150305" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                when (ex.code) {
                                    "user.151443" -> {
                                        if (sys == "0"){
                                            ToastUtil.show(
                                                String.format(
                                                    BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                    ex.message.isDefaultValue("10")
                                                )
                                            )
                                        }else
                                            mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    }
                                    else -> ToastUtil.show(ex.message,isToast)
                                }
                                _mChatDoiSendCode.value = false
                            }
                            "user.150306" ->{
                                // user.150306 signs out whether or not LoginContext reports a
                                // login. It shows account_out first and posts nothing.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            "user.151443" -> {
                                // The limit code as a direct response: sys "0" gets the toast and
                                // anything else updates mCodeLimitNumber, and both post false. For
                                // example, a call with sys = "1" shows no toast here and only
                                // changes the stored limit.
                                if (sys == "0"){
                                    ToastUtil.show(
                                        String.format(
                                            BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                            ex.message.isDefaultValue("10")
                                        )
                                    )
                                    _mChatDoiSendCode.value = false
                                }else {
                                    mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    _mChatDoiSendCode.value = false
                                }
                            }
                            else -> {
                                // Any unrecognised code shows the server message, subject to
                                // isToast, and posts false.
                                ToastUtil.show(ex.message,isToast)
                                _mChatDoiSendCode.value = false
                            }
                        }
                    }
                } else {
                    // A null result is reported through an ExceptionHandle.ResponeThrowable built
                    // with -1. It passes the same type check as thrown errors, and then false is
                    // posted.
                    val ex: Throwable = ExceptionHandle.ResponeThrowable(-1,"")
                    when (ex) {
                        is KExceptionHandle.ResponeThrowable ->
                            when (ex.code) {
                                "user.151443" -> {
                                    // The same limit rule as in the other branches, written with
                                    // the condition inverted.
                                    if (sys != "0")
                                        mCodeLimitNumber = ex.message.isDefaultValue("10")
                                    else
                                        ToastUtil.show(
                                            String.format(
                                                BaseApplication.getContext().getString(R.string.tv_home_doi_limit),
                                                ex.message.isDefaultValue("10")
                                            )
                                        )
                                }
                                else -> ToastUtil.show(ex.message,isToast)
                            }
                        else ->ToastUtil.show(ex.message,isToast)
                    }
                    // false is posted however the message was shown.
                    _mChatDoiSendCode.value = false
                }
            }
        }
    }

    /**
     * Sends the entered code under the single key code. On success it posts true, records the
     * verified status and broadcasts it. On failure it posts false and either sets mDoiCheckMsg or
     * shows a generic failure toast; account codes sign the user out. Unlike sending, there is no
     * isToast flag, so toasts here are always shown.
     */
    fun getDoiCodeCheck(code: String){
        viewModelScope.launch(coroutineExceptionHandler) {
            // As with sending, result is null when the API interface is unavailable. That case
            // reaches the final else branch, which posts false.
            val result: KBaseResp<Any>? = try {
                // As in sending, run makes the API interface the receiver, so getDoiCodeCheck
                // below resolves to its map-taking method.
                KBuyCoreApi.getCoroutineGsonInterface()?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            getDoiCodeCheck(mapOf("code" to code))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val ex: Throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // false is posted before the message is set, so an observer of
                                // mDoiVerifiedCode sees the failure before mDoiCheckMsg changes.
                                // setValue notifies observers on the spot.
                                _mDoiVerifiedCode.value = false
                                // user.151445 sets the expired-code text and user.151446 sets the
                                // wrong-code text. Any other code, or a throwable that is not
                                // KExceptionHandle.ResponeThrowable, shows the generic failure
                                // toast instead.
                                when (ex) {
                                    is KExceptionHandle.ResponeThrowable ->
                                        when (ex.code) {
                                            "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                            "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                            else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                        }
                                    else ->ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            // Same cancellation as in sending, so a thrown error does not also run
                            // the response checks below.
                            this@launch.cancel()
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                // A null result here reaches the final else branch, as the comment above the
                // request describes.
                null
            }

            withContext(Dispatchers.Main) {
                if (result != null) {
                    // On success the LiveData turns true first. SPUtil then records the status,
                    // and bus_user_doi_verify carries true to LiveEventBus observers before the
                    // success toast appears.
                    if (result.code == "200") {
                        result.data
                        // As in sending, mDataStatus changes only on success.
                        mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        _mDoiVerifiedCode.value = true
                        SPUtil.setUserDoiStatus(true)
                        LiveEventBus.get<Any>("bus_user_doi_verify").post(true)
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.tv_home_doi_verified_success))
                        if (result.msg.isNotNullValue()) result.msg.isDefaultValue()
                    } else if (result.code == "user.150303") {
                        // user.150303 posts false first, then follows the same message rules as a
                        // thrown error.
                        val ex: Throwable = KExceptionHandle.LoginErrorException(result.code,result.data,result.msg)
                        _mDoiVerifiedCode.value = false
                        when (ex) {
                            is KExceptionHandle.ResponeThrowable ->
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            else ->ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                        }
                    } else {
                        // user.151445 and user.151446 have no top-level branch here. A response
                        // with either code reaches the final else, which posts false and sets
                        // mDoiCheckMsg.
                        val ex = KExceptionHandle.ResponeThrowable(result.code,result.msg)
                        when (ex.code) {
                            "user.150300.1" -> if (LoginContext.isLogin()) outLoginAndShowDialog() else {
                                // Logged out with user.150300.1: false is posted. The code is not
                                // one of the two specific ones, so the generic failure toast is
                                // shown.
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            "user.150300.2" -> if (LoginContext.isLogin()) {
                                // Logged in: the push alias is removed and outLogin(0) signs the
                                // user out, with nothing posted to mDoiVerifiedCode.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            "user.150300" -> if (LoginContext.isLogin()) {
                                // Handled the same way as user.150300.2: outLogin(0) when logged
                                // in, otherwise false and the generic toast.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            "user.150304" -> if (LoginContext.isLogin()) {
                                // user.150304 and user.150305 pass 1 to outLogin, like the send
                                // path.
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            "user.150305" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                            "user.150306" ->{
                                // As in sending, user.150306 signs out after the account_out toast
                                // whether or not a login is reported, and posts nothing.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // For example, a response with code user.151445 lands here: false
                                // is posted, then mDoiCheckMsg gets tv_home_doi_verified_expire.
                                _mDoiVerifiedCode.value = false
                                when (ex.code) {
                                    "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                    "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                    else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                                }
                            }
                        }
                    }
                } else {
                    // For a null result, false is posted first. The failure is then shown through
                    // the same type-and-code rule as a thrown error.
                    val ex: Throwable = ExceptionHandle.ResponeThrowable(-1,"")
                    _mDoiVerifiedCode.value = false
                    when (ex) {
                        is KExceptionHandle.ResponeThrowable ->
                            when (ex.code) {
                                "user.151445" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_home_doi_verified_expire)
                                "user.151446" -> _mDoiCheckMsg.value = GSApplication.getInstance().getString(R.string.tv_rfi_doi_error)
                                else -> ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                            }
                        else ->ToastUtil.show(GSApplication.getInstance().getString(R.string.failed_to_verify_you_email_address))
                    }
                }
            }
        }
    }
}

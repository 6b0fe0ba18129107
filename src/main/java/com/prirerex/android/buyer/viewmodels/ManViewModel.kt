/*
 * Runs app-wide session and startup calls: it loads the login profile, logs in to the IM chat
 * service, deletes the push alias, reports device status, fetches the country code and refreshes
 * the token. Profile and chat work go to two private child view models, each created only on first
 * use. The network calls share launchGo, which runs the request on the IO dispatcher and gives the
 * result back on the main thread. Each success callback treats code "200" as success and maps a
 * fixed set of "user.1503xx" codes to logout handling. onCleared releases only the child view
 * models that were actually created.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.util.JPushUtil
import com.prirerex.android.kotlin.buyer.viewmodel.UserProfileViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Child chat view model built directly rather than through a ViewModelProvider, so no store
     * ever clears it; release cancels its scope and then calls its protected onCleared, letting
     * the owner end it by hand.
     */
    private class ImChatViewModel(application: Application) : ChatViewModel(application) {
        fun release() {
            viewModelScope.cancel()
            onCleared()
        }
    }

    /**
     * The Lazy is kept as its own field so onCleared can call isInitialized() and skip releasing a
     * chat child that was never built, instead of creating one just to release it.
     */
    private val mImChatViewModelLazy = lazy {
        ImChatViewModel(application)
    }

    private val mImChatViewModel: ImChatViewModel by mImChatViewModelLazy

    /**
     * Profile child with the same manual release as the chat child; ManViewModel owns it and ends
     * it from its own onCleared.
     */
    private class ManUserProfilerViewModel(application: Application) :
        UserProfileViewModel(application) {
        fun release() {
            viewModelScope.cancel()
            onCleared()
        }
    }

    /**
     * Kept as a separate Lazy for the same isInitialized() check in onCleared.
     */
    private val mUserProfilerViewModelLazy = lazy {
        ManUserProfilerViewModel(
            application
        )
    }

    private val mUserProfilerViewModel: ManUserProfilerViewModel by mUserProfilerViewModelLazy

    /**
     * 在IO线程请求接口，请求结果在主线程回调；接口不可用或请求异常时结果为空
     */
    private inline fun <T> launchGo(
        crossinline request: suspend (KBuyCoreInterface) -> KBaseResp<T>,
        crossinline success: (KBaseResp<T>) -> Unit,
        crossinline error: (Throwable) -> Unit
    ) {
        // The coroutine belongs to this view model's scope, so clearing the view model cancels any
        // request still in flight.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<T>? = try {
                // If coroutineGsonInterface is null, let is skipped and result is null, which ends
                // in error(-1, "") on the main thread below.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A request failure is handled here, inside the IO context, so that it can
                        // be logged and turned into a ResponeThrowable before the outer code sees
                        // it.
                        try {
                            request(api)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val responeThrowable = ExceptionHandle.handleException(e)
                            // error is a UI-side callback, so it is moved back to the main thread
                            // even though this catch runs on IO.
                            withContext(Dispatchers.Main) {
                                error(responeThrowable)
                            }
                            cancel()
                            // Satisfies the block's return type only; because of the cancel above,
                            // this value never reaches success.
                            KBaseResp<T>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LogUtil.e(e.stackTraceToString())
                null
            }
            // For example, a normal response reaches success on the main thread, while a missing
            // API gives result == null and calls error with code -1 and an empty message.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    success(result)
                } else {
                    error(ExceptionHandle.ResponeThrowable(-1, ""))
                }
            }
        }
    }

    /**
     * The first call creates the profile child; the result is published through
     * dataStatusUserInfo, so observers should be attached to that LiveData.
     */
    fun loginUserProfiler() {
        mUserProfilerViewModel.getLoginProfiler()
    }

    /**
     * Outcome of the login profile fetch started by loginUserProfiler.
     */
    val dataStatusUserInfo: LiveData<BaseViewModel.DataStatus>
        get() = mUserProfilerViewModel.dataStatus

    /**
     * Does nothing when the app user is not logged in or the IM SDK already reports
     * V2TIM_STATUS_LOGINED, so repeated calls do not start a second IM login.
     */
    fun chatLogin() {
        if (!UserProfilerManage.isLogin()) {
            return
        }
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        // Chat info is fetched only from the login success block, so it always follows a completed
        // IM login.
        mImChatViewModel.onChatLogin(loginSuccessBlock = {
            mImChatViewModel.getChatInfo()
        })
    }

    /**
     * Sends the current user id as "alias"; on code "200" it calls JPushUtil.setJPushAlias(), and
     * otherwise it runs the shared logout mapping below; the error callback is empty.
     */
    fun delJpushAlias() {
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["alias"] = UserProfilerManage.getUserId()
        launchGo(
            {
                it.delJpushAlias(paramsMap)
            },
            {
                // Response codes are strings, so success is the exact text "200"; any other code
                // goes to the branches below.
                if (it.code == "200") {
                    JPushUtil.setJPushAlias()
                    if (it.msg.isNotNullValue()) {
                        it.msg.isDefaultValue()
                    }
                } else if (it.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(
                        it.code,
                        it.data, it.msg
                    )
                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(
                        it.code,
                        it.msg
                    )

                    // Codes not listed here, for example "user.150301", fall through with no
                    // action, and the response is dropped without any message to the user.
                    when (throwable.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // "user.150300.1" is the only code that logs out with a dialog,
                                // and it does not delete the push alias first.
                                outLoginAndShowDialog()
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // Both "user.150300.2" and "user.150300" delete the push alias and
                                // call outLogin(0), but only while LoginContext still reports a
                                // logged-in user.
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
                                // "user.150304" and "user.150305" take the same path but pass 1 to
                                // outLogin instead of 0.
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
                            // Unlike the other codes, "user.150306" does not check
                            // LoginContext.isLogin(); it always shows the account_out string,
                            // deletes the alias and calls outLogin(0).
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                }
            }, {

            }
        )

    }

    //查询设备状态
    fun getDeviceStatus(status: String) {
        // Sends the given status together with the current user id; a "200" reply has no effect
        // beyond its message check, and other codes get the same logout mapping as delJpushAlias.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["status"] = status
        paramsMap["userId"] = UserProfilerManage.getUserId()
        launchGo(
            {
                it.getDeviceStatus(paramsMap)
            },
            {
                if (it.code == "200") {
                    if (it.msg.isNotNullValue()) {
                        it.msg.isDefaultValue()
                    }
                } else if (it.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(
                        it.code,
                        it.data, it.msg
                    )
                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(
                        it.code,
                        it.msg
                    )

                    // Same code-to-logout table as in delJpushAlias; a change to one copy has to
                    // be repeated in every request method of this class.
                    when (throwable.code) {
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
            }, {

            }
        )

    }

    /**
     * 获取国家code
     */
    fun getLocationCode() {
        // Takes no parameters; the country code comes only from the server reply.
        launchGo(
            {
                it.getLocationCode()
            },
            {
                // When data is null on "200", nothing is written, and the country code saved
                // earlier in SPUtil stays as it was.
                if (it.code == "200") {
                    val data = it.data
                    data?.isNotNull()
                    // When present, the response data is stored as the country code in its string form.
                    data?.let { code -> SPUtil.setCountryCode(code.toString()) }
                    if (it.msg.isNotNullValue()) {
                        it.msg.isDefaultValue()
                    }
                } else if (it.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(
                        it.code,
                        it.data, it.msg
                    )
                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(
                        it.code,
                        it.msg
                    )

                    // Same logout table as the other requests; note that a logout here can follow
                    // a plain country-code lookup.
                    when (throwable.code) {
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
            }, {

            }
        )

    }

    /**
     * 获取刷新的token
     */
    fun refreshToken() {
        // On "200" the new token is handed to UserProfilerManage.updateToken; when data is null
        // the stored token is left unchanged.
        launchGo(
            {
                it.getRefreshToken()
            },
            {
                // Other codes, such as a "user.150300" reply to an expired session, fall to the
                // logout mapping below, so a failed refresh can sign the user out.
                if (it.code == "200") {
                    it.data?.let { data ->
                        UserProfilerManage.updateToken(data)
                    }
                    if (it.msg.isNotNullValue()) {
                        it.msg.isDefaultValue()
                    }
                } else if (it.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(
                        it.code,
                        it.data, it.msg
                    )
                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(
                        it.code,
                        it.msg
                    )

                    // Same logout table as the other requests; the error callback stays empty, so
                    // a network failure during refresh changes nothing locally.
                    when (throwable.code) {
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
            }, {

            }
        )

    }

    /**
     * Delegates to the chat child, creating it on first use even if chatLogin was never called.
     */
    fun getSensitiveWord() {
        mImChatViewModel.checkSensitiveWordTip()
    }

    //检查聊天表情更新
    fun getFaceEmoTime() {
        // Also creates the chat child if needed; the update check itself lives entirely in
        // ChatViewModel.
        mImChatViewModel.checkFaceEmoUpdate()
    }

    /**
     * Each child is released only if its Lazy was initialized, so clearing never creates a child;
     * releasing cancels the child scopes, so their requests stop together with this view model's
     * own scope.
     */
    override fun onCleared() {
        super.onCleared()
        if (mImChatViewModelLazy.isInitialized()) mImChatViewModel.release()
        if (mUserProfilerViewModelLazy.isInitialized()) mUserProfilerViewModel.release()
    }

}

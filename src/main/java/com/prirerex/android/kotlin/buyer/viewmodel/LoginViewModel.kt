/*
 * Drives the buyer app's login screens: password login, SMS and ID second-factor steps,
 * third-party login, the quick-login email/phone/password flow, and a chat bot URL request. Each
 * public entry point launches a coroutine on viewModelScope with the shared
 * coroutineExceptionHandler and hands off to an ApiCall function; results come back through
 * loginSuccessNext/loginFailNext or tokenLogin. The view reads the outcome only from the LiveData
 * pairs: a private or internal MutableLiveData is written here and its getLiveData counterpart is
 * observed. On success, loginSuccess stores the session and loginIm posts to mLoginSuccess,
 * optionally after a chat login.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.appsflyer.AppsFlyerLib
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.SendIDEntity
import com.prirerex.android.kotlin.buyer.model.SendSMSEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.QuickLoginCheckEmailEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import com.prirerex.android.kotlin.buyer.util.JPushUtil
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.thirdparty.login.AuthorizationInfo

import kotlinx.coroutines.launch
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginPhoneLoginEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

open class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so the chat view model is only built the first time loginIm needs a chat login for an
     * account with the chat flag set.
     */
    private val mImLoginViewModel by lazy { IMChatViewModel(application) }

    companion object {
        const val PARAM_LOGIN_EMAIL = "email"
        const val PARAM_LOGIN_PASSWORD = "password"
    }

    /**
     * Password visibility toggle; it starts hidden (false) and openEye flips it.
     */
    private val _eyeOpenData = MutableLiveData<Boolean>(false)
    val mEyeOpenData = getLiveData(_eyeOpenData)

    /**
     * Carries the server's error message for failures that have no dedicated screen or toast.
     */
    internal val _loginFailedStr = MutableLiveData<String>()
    val mLoginFailedStr = getLiveData(_loginFailedStr)

    private val _blackUserInfo = MutableLiveData(false) // 黑名单用户

    val mBlackUserInfo = getLiveData(_blackUserInfo)

    internal val _mShowIdWarn = MutableLiveData(false)

    val mShowIdWarn = getLiveData(_mShowIdWarn)

    private val _sMSCheckUser = MutableLiveData(false) // sms验证通过,跳转短信验证界面
    val mSMSCheckUser = getLiveData(_sMSCheckUser)

    private val _mIdCheckUser = MutableLiveData(false) // id校验通过,跳转身份证验证界面

    val mIdCheckUser = getLiveData(_mIdCheckUser)

    private val _unFindUserAccount = MutableLiveData(false) // 找不到用户

    val mFindUserAccount = getLiveData(_unFindUserAccount)

    internal val _sendSmsSuccess = MutableLiveData<SendSMSEntity>()
    val mSendSMSSuccess = getLiveData(_sendSmsSuccess)

    private val _sendIDResult = MutableLiveData<SendIDEntity>()
    val sendIDResult = getLiveData(_sendIDResult)

    /**
     * Set by thirdAppLogin before its request starts, so the provider data stays on hand after the
     * call returns.
     */
    var mThirdAPPInfo : AuthorizationInfo? = null

    private val _loginSuccess=MutableLiveData<String>()
    val mLoginSuccess=getLiveData(_loginSuccess)

    // 校验登录邮箱
    private val _checkLoginEmail : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mCheckLoginEmail = getLiveData(_checkLoginEmail)

    // 校验密码
    private val _checkLoginPassWord : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mCheckLoginPassWord = getLiveData(_checkLoginPassWord)


    internal val _loginLockedTip = MutableLiveData<String>()
    val loginLockedTip = getLiveData(_loginLockedTip)

    var mThirdAPPSource : String = ""
    /**
     * Sent as the session field of the quick phone login request; it stays empty unless a caller
     * assigns it before postQuickLoginPhoneLogin runs.
     */
    internal var mTmxSessionId: String = ""


    fun openEye(){
        // A null value resets to false instead of toggling, so the state is never left null.
        _eyeOpenData.value=_eyeOpenData.value?.not() ?: false
    }

    fun toLogin(email: Any, password: Any,fromType: String?=null) {
        // The same shared login path serves both this call and automaticLogin; only the success
        // and failure follow-ups differ.
        login(email, password, onSuccess = {
            loginSuccessNext(it, fromType.isDefaultValue())
        }, onFailure = {
            loginFailNext(it)
        })
    }

    fun postSendSMS(email: String , password : String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postSendSms(this@LoginViewModel,email,password)
        }
    }

    fun postSMSLogin(email: String,token: String,verifyCode: String,fromType: String,type:String,isFromIdVerify : Boolean? =false) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postSMSLoginApiCall(isFromIdVerify,token, verifyCode, type, fromType, email)
        }
    }

    fun automaticLogin(email: Any, password: Any) {
        // Skips the tracking and error routing of toLogin: on success it goes straight to the chat
        // step, and any failure only posts its message.
        login(email, password, onSuccess = {
            loginIm(it?.loginInfo?.chatFlag.isDefault())
        }, onFailure = {
            _loginFailedStr.value = it.message
        })
    }

    internal fun loginIm(chatServer: Boolean) {
        // Every path posts the same "Login Success" string, including a failed chat login, so a
        // chat server error never blocks entering the app.
        if (!chatServer) {
            _loginSuccess.value = "Login Success"
        } else {
            //聊天登陆
            mImLoginViewModel.onChatLogin({
                _loginSuccess.value = "Login Success"
            }, {
                _loginSuccess.value = "Login Success"
            })
        }
    }

    /**
     * Both callbacks are passed to loginApiCall, which decides which one runs for the request.
     */
    private fun login(email: Any, password: Any, onSuccess: (LoginResp?) -> Unit, onFailure: (Throwable) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            loginApiCall(onFailure,email,password, this@LoginViewModel,email, onSuccess)
        }
    }

    fun thirdAppLogin(info: AuthorizationInfo, source: String, isFromRegisterStatus: Boolean) {
        // The provider info and source are saved before the coroutine launches, so they are
        // already set when the request finishes.
        mThirdAPPInfo = info
        mThirdAPPSource = source
        viewModelScope.launch(coroutineExceptionHandler) {
            thirdAppLoginApiCall(source, info, source, isFromRegisterStatus, source, info)
        }
    }

    // 第三方登录成功(注册成功)后引用第三方埋点
    internal fun trackThirdAppStatus(appName: String, isFromRegisterStatus: Boolean) {
        // Records the authorization step of a third-party sign-in: the event is AuthRegister when
        // the flow comes from registration and AuthLogin otherwise.
        val track = TrackApi.createTrack("SA_gsEventStatus")
        track.setTabView("ThirdParty")
        track.setEventType(appName)
        track.setEventName(if (isFromRegisterStatus) "AuthRegister" else "AuthLogin")
        track.setStatus("Success")
        track.track()
    }

    internal fun trackThirdAppLoginStatus(appName: String, isFromRegisterStatus: Boolean) {
        // Same event and tab as trackThirdAppStatus, but it names the completed login itself:
        // Register or Login.
        val track = TrackApi.createTrack("SA_gsEventStatus")
        track.setTabView("ThirdParty")
        track.setEventType(appName)
        track.setEventName(if (isFromRegisterStatus) "Register" else "Login")
        track.setStatus("Success")
        track.track()
    }

    internal fun loginSuccessNext(it: LoginResp?,fromType: String) {
        // Account logins leave the LI2 user state alone; any other fromType value, compared
        // without case, sets it first.
        if (!LoginSource.ACCOUNT_LOGIN.value.equals(fromType, true)) {
            TrackApi.setTrackUserState(TrackApi.TrackUserState.LI2, true)
        }
        loginIm(it?.loginInfo?.chatFlag.isDefault())
    }

    internal fun loginFailNext(it: Throwable,source : String = "",isThirdApp : Boolean = false) {
        // Only the two known exception types are routed; any other Throwable posts nothing, so the
        // screen gets no failure signal.
        if(it is KExceptionHandle.ResponeThrowable){
            when (it.code) {
                "user.1208" -> {
                    // In a third-party login, "user.1208" means no linked account exists, so the
                    // UI is sent to the missing-account path and an AuthRegister success event is
                    // tracked.
                    if (isThirdApp) {
                        _unFindUserAccount.value = true
                        trackThirdAppStatus(source, true)
                    } else {
                        _loginFailedStr.value = it.message
                    }
                }
                "user.150304" -> {
                    _blackUserInfo.value = true
                }
                "user.150305" -> {
                    // The same code shows as a blacklist for third-party logins but as a plain
                    // "does not exist" toast for password logins.
                    if (isThirdApp) {
                        _blackUserInfo.value = true
                    } else {
                        ToastUtil.show("The account does not exist")
                    }
                }
                "user.150306" -> {
                    if (isThirdApp) {
                        ToastUtil.show("Your account has been canceled")
                    } else {
                        ToastUtil.show("The account does not exist")
                    }
                }
                "user.151458" -> { // 账号被锁定
                    _loginLockedTip.value = it.message
                }
                else -> {
                    _loginFailedStr.value = it.message
                }
            }
        }else if(it is KExceptionHandle.LoginErrorException){
            when (it.code) {
                "user.150303" -> {
                    (it.data as LoginResp).apply {
                        // Only the exact string "SMS" picks the SMS screen; every other tfaType,
                        // null included, goes to ID verification. The entity is posted before the
                        // navigation flag so the next screen can read it.
                        if(tfaType == "SMS"){
                            //收信息
                            val smsEntity = SendSMSEntity(activate, otpToken,phoneNumber,telCountryCode,tfaType)
                            _sendSmsSuccess.value = smsEntity
                            _sMSCheckUser.value = true
                        }else{//身份证
                            val idEntity = SendIDEntity(activate,otpToken, phoneNumber, telCountryCode, tfaType)
                            _sendIDResult.value = idEntity
                            _mIdCheckUser.value = true
                        }
                    }
                }
                else -> {
                    _loginFailedStr.value = it.message
                }
            }
        }
    }

    internal fun loginNewApiData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            loginNewApiDataApiCall()
        }
    }

    internal fun loginSuccess(loginResp: LoginResp?,email: String) {
        // Order of the post-login side effects: login state and statics first, then the saved
        // email, the SMS-expiry warning flag, the login timestamp and the profile, and finally the
        // user, push alias and attribution id.
        TrackApi.setLoginState(true)
        LoginContext.onLoginStatic()
        // 保存登录邮箱
        SPUtil.setLoginEmailAccount(email)
        SPUtil.setShowSMSWarnDialog(loginResp?.smsTfaExpireTipFlag.isDefault())
        AppSettingUtil.setSaveLoginTime(System.currentTimeMillis())
        //存储用户相关信息
        UserProfilerManage.saveUserLoginInfo(loginResp)
        UserUtil.login()
        JPushUtil.setJPushAlias()
        AppsFlyerLib.getInstance().setCustomerUserId(loginResp?.loginInfo?.userId.toString())
    }

    fun checkEmail(email: String): Boolean {
        // An empty email gives "This's required."; "abc" passes the empty check and gets the
        // invalid-address message; a valid address posts "", which clears the error shown.
        val isValid = email.isNotNullEmpty() && StringUtil.isEmail(email)
        val errorMessage = when {
            email.isEmpty() -> "This's required."
            !StringUtil.isEmail(email) -> "Enter a valid e-mail address."
            else -> ""
        }
        _checkLoginEmail.value = errorMessage
        return isValid
    }

    fun checkPassWord(password: String): Boolean {
        // The error is posted on every call, and an empty string means no error: "" gives the
        // enter-a-password text, "abc12" (5 chars) the not-enough text, "abc123" clears it and
        // returns true.
        val errorMessage = when {
            password.isEmpty() -> BaseApplication.getContext().getString(R.string.str_login_error_enter_a_password)
            password.length < 6 -> GSApplication.getInstance().getString(R.string.del_file_tip_not_enough)
            else -> ""
        }
        _checkLoginPassWord.value = errorMessage
        return password.isNotNullEmpty() && password.length >= 6
    }

    fun trackingLoginPage(regSource: String) {
        // Nothing is tracked for an empty source; the role flag is true only when the source
        // equals the account-login value, compared without case.
        if (regSource.isNotNullEmpty()) {
            val track = TrackApi.createTrack("SA_gsMiniLogin")
            track.setIsTrackUserRole(true, LoginSource.ACCOUNT_LOGIN.value.equals(regSource,true))
            track.setLoginSource(regSource)
            track.track()
        }
    }

    /**
     * 快登流程 - 校验邮箱
     */
    fun getCheckQuickLoginEmail(email: String,tsRegion: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            checkQuickLoginEmailApiCall(this@LoginViewModel,email,tsRegion)
        }
    }

    /**
     * 快登流程 - 发送邮箱验证码
     */
    fun postQuickLoginEmailSendCode(email: String,tsRegion: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postQuickLoginEmailSendCodeApiCall(email,tsRegion)
        }
    }
    /**
     * 快登流程中 根据邮箱验证码 登录请求
     */
    fun postQuickLoginEmailCodeLogin(email: String,emailCode: String,tsRegion: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            postQuickLoginEmailCodeLoginApiCall(emailCode,email,tsRegion)
        }
    }
    /**
     * 快登流程中 根据手机验证码 登录请求
     */
    fun postQuickLoginPhoneLogin(email: String,phone: String,tsRegion: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            quickLoginPhoneLoginApiCall(this@LoginViewModel,email,email,phone,tsRegion)
        }
    }
    /**
     * 快登流程 - 密码登录请求
     */
    fun postQuickLoginPasswordLogin(email: String,password: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            quickLoginPasswordApiCall(email,email,password)
        }
    }

    /**
     *  秒数换算为分钟，向上取整，最少1分钟
     */
    private fun calculateMinutes(seconds: Int): Int {
        // Rounds up to whole minutes: 60 s gives 119/60 = 1, 61 s gives 120/60 = 2, and 0 or a
        // negative count gives 1.
        return if (seconds >= 1) (seconds + 59) / 60 else 1
    }

    /**
     * 快登流程 登录结果 数据处理
     */
    internal fun tokenLogin(data: QuickLoginResultEntity?) {
        // The token is updated even when loginInfo is null, but the rest of the login steps run
        // only when loginInfo is present.
        UserProfilerManage.updateToken(data?.token.isDefaultValue())
        data?.loginInfo?.let{loginInfo ->
            loginSuccess(LoginResp(
                data.token.isDefaultValue(),
                data.ul2Cookie.isDefaultValue(),
                data.ulCookie.isDefaultValue(),
                loginInfo,
                loginInfo.activateEmail,"","","",""),
                loginInfo.email
            )
            //存储用户相关信息
            UserProfilerManage.saveUserLoginInfo(loginInfo)
            // After loginSuccess saves the built response, the raw loginInfo is saved too, new-API
            // data is fetched, and loginIm finally posts the success event.
            loginNewApiData()
            UserUtil.login()
            loginIm(loginInfo.chatFlag.isDefault())
        }
    }

    /**
     * The quick-login results below are lazy LiveData written by the ApiCall functions; the Int
     * ones hold string resource ids.
     */
    internal val _mQuickLoginCheckEmail : MutableLiveData<QuickLoginCheckEmailEntity> by lazy {
        MutableLiveData<QuickLoginCheckEmailEntity>()
    }
    val mQuickLoginCheckEmail = getLiveData(_mQuickLoginCheckEmail)

    internal val _mQuickLoginEmailSendCode : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mQuickLoginEmailSendCode = getLiveData(_mQuickLoginEmailSendCode)

    internal val _mQuickLoginEmailCodeLogin : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mQuickLoginEmailCodeLogin = getLiveData(_mQuickLoginEmailCodeLogin)

    internal val _mQuickLoginPhoneLogin : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mQuickLoginPhoneLogin = getLiveData(_mQuickLoginPhoneLogin)

    internal val _mQuickLoginPasswordLogin : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mQuickLoginPasswordLogin = getLiveData(_mQuickLoginPasswordLogin)

    /**
     * Holds a string resource id for a generic toast; the phone login error path only posts here
     * when the id is nonzero.
     */
    internal val _mToastContent : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mToastContent = getLiveData(_mToastContent)

    internal val _mToastContentWord : MutableLiveData<QuickLoginWordEntity> by lazy {
        MutableLiveData<QuickLoginWordEntity>()
    }
    val mToastContentWord = getLiveData(_mToastContentWord)
    /**
     * An empty subclass of ChatViewModel, so this view model gets its own instance to call
     * onChatLogin on.
     */
    internal class IMChatViewModel(application: Application) : ChatViewModel(application)

    internal val _mChatBotWebUrl = MutableLiveData<String>()
    val mChatBotWebUrl = getLiveData(_mChatBotWebUrl)

    fun getChatBotWenUrl(params : String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The params argument is not passed on; the call takes no input.
            chatBotWenUrlApiCall()
        }
    }

    /**
     * 手机号登录
     */
    suspend fun CoroutineScope.postQuickLoginPhoneLogin(
        kbci: KBuyCoreInterface,
        email: String,
        phone: String,
        tsRegion: String
    ): KBaseResp<QuickLoginResultEntity> {
        // Built as an extension on CoroutineScope so a failure can cancel the calling scope itself
        // through cancel().
        try {
            val params = QuickLoginPhoneLoginEntity(
                email,
                phone,
                mTmxSessionId,
                tsRegion
            )
            return kbci.postQuickLoginPhoneLogin(params)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val exception = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                // Codes handled in place yield 0, which suppresses the generic toast below; every
                // other case yields the "try again later" string id to be shown.
                val value: Int = when (val respException: Throwable = exception) {
                    is KExceptionHandle.ResponeThrowable -> when(respException.code) {
                        "user.151443" -> {
                            // Rate or lock codes pass the server message as number for the
                            // word-based toast; "user.151458" adds the email so the UI can refer
                            // to the account.
                            _mToastContentWord.value = QuickLoginWordEntity(
                                code = respException.code,
                                number = respException.message.isDefaultValue(),
                            )
                            (0).toInt()
                        }
                        "user.151458" -> {
                            _mToastContentWord.value = QuickLoginWordEntity(
                                code = respException.code,
                                number = respException.message.isDefaultValue(),
                                email = email,
                            )
                            (0).toInt()
                        }
                        "user.151460" -> {
                            _mQuickLoginPhoneLogin.value = R.string.wrong_mobile_phone_number
                            (0).toInt()
                        }
                        else -> R.string.login_failed_please_try_again_later
                    }
                    else -> R.string.login_failed_please_try_again_later
                }
                if (value != 0) {
                    _mToastContent.value = value
                }
                // The ERROR status is set on the main thread together with the toast data, so
                // observers see both in the same pass.
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            cancel()
        }
        // On failure the caller gets a response with null data instead of an exception, the UI
        // state has already been posted, and this scope is cancelled.
        return KBaseResp(null)

    }
}

/*
 * Keeps the state of a buyer registration form and checks it. Each check method validates one
 * field, posts an error message to its own LiveData (an empty string means the field is fine) and
 * writes accepted values into mRegisterParameter. toRegister adds the country code and chat flag
 * to that map, merges any extra entries from the caller and starts the register call. login then
 * either reuses the stored email and confirmPassword or the saved third-party authorization. SMS
 * verification, code resend and OTP check each build their own request map and run in
 * viewModelScope with the shared coroutineExceptionHandler.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.util.RegexUtils
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.ResendCodeEntity
import com.prirerex.android.kotlin.buyer.resp.StartVerificationEntity
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.thirdparty.login.AuthorizationInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.launch

class RegisterViewModel(application: Application) : CountryViewModel(application) {

    /**
     * Set only by addThirdAppParams. While it is null, login(isThirdApp = true) does nothing.
     */
    private var mThirdAppInfo: AuthorizationInfo? = null

    /**
     * Built on first access, and reading mLoginFailedStr counts as an access.
     */
    val mLoginViewModel: LoginViewModel by lazy {
        RLoginView(application)
    }

    /**
     * Request body filled in one field at a time. addRegisterParam removes a key when its value is
     * an empty string, so a field that is cleared later drops out of the map instead of being sent
     * as "".
     */
    internal val mRegisterParameter = mutableMapOf<String, Any?>()

    /**
     * Starts false, so the first call to openEye makes it true.
     */
    private val mEyeOpenEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val mEyeOpenData: LiveData<Boolean> = mEyeOpenEvent.getLiveData()

    /**
     * Starts false, and is set back to false whenever checkUserIdIsExist rejects the email without
     * making a network call.
     */
    internal val _checkUserIdIsExist = MutableLiveData(false)

    val mCheckUserIdIsExist = _checkUserIdIsExist.getLiveData()

    /**
     * Like the other check LiveData below, it holds a message for the view to show, and an empty
     * string clears that message.
     */
    private val mCheckFirstName by lazy { MutableLiveData<String>() }
    val checkFirstName = mCheckFirstName.getLiveData()

    private val mCheckLastName by lazy { MutableLiveData<String>() }
    val checkLastName = mCheckLastName.getLiveData()

    private val mCheckEmail by lazy { MutableLiveData<String>() }
    val checkEmail = mCheckEmail.getLiveData()

    private val mCheckCompanyName by lazy { MutableLiveData<String>() }
    val checkCompanyName = mCheckCompanyName.getLiveData()

    private val mCheckCompanyUrl by lazy { MutableLiveData<String>() }
    val checkCompanyUrl = mCheckCompanyUrl.getLiveData()

    private val mCheckPassWorld by lazy { MutableLiveData<String>() }
    val checkPassWorld = mCheckPassWorld.getLiveData()

    private val mCheckPhoneNumber by lazy { MutableLiveData<String>() }
    val checkPhoneNumber = mCheckPhoneNumber.getLiveData()

    /**
     * Holds the inverse of the checkbox state: true means the privacy box is unticked and the view
     * should show a warning.
     */
    private val mCheckSelectedPrivacy by lazy { MutableLiveData<Boolean>() }
    val checkSelectedPrivacy = mCheckSelectedPrivacy.getLiveData()

    /**
     * Null until the first tap. selectedPrivacy() treats null as unticked, so the first tap sets
     * it to true.
     */
    private val mSelectedPrivacy by lazy { MutableLiveData<Boolean>() }
    val selectedPrivacy = mSelectedPrivacy.getLiveData()

    private val mSelectChatService by lazy { MutableLiveData<Boolean>() }
    val selectChatService = mSelectChatService.getLiveData()

    internal val _needCheckPhoneNumber by lazy {
        MutableLiveData<Boolean>()
    }
    val mNeedCheckPhoneNumber = _needCheckPhoneNumber.getLiveData()

    internal val _startVerification by lazy { MutableLiveData<StartVerificationEntity>() }
    val mStartVerification = _startVerification.getLiveData()
    internal val _resendCode by lazy { MutableLiveData<ResendCodeEntity>() }
    val mResendCode = _resendCode.getLiveData()
    internal val _verificationSuccessful by lazy { MutableLiveData<String>() }
    val mVerificationSuccessful = _verificationSuccessful.getLiveData()

    /**
     * Forwards to mLoginViewModel, so reading this property creates that view model.
     */
    val mLoginFailedStr: LiveData<String>
        get() {
            return mLoginViewModel.mLoginFailedStr
        }

    private var mThirdAppSource = ""

    /**
     * chatFlag starts as false so the map always has the key, even if the chat option is never
     * tapped.
     */
    init {
        addRegisterParam(PARAM_KEY_CHAT_FLAG, false)
    }

    fun openEye() {
        // Flips the current value; a null value would give false.
        mEyeOpenEvent.value = mEyeOpenEvent.value?.run { !this } ?: false
    }

    fun selectedPrivacy() {
        // Null becomes true; otherwise the value is flipped. Taps go null → true → false → true.
        mSelectedPrivacy.value = if (mSelectedPrivacy.value.run { this == null } == true) true else !(mSelectedPrivacy.value
            ?: false)
    }

    fun selectChatService() {
        mSelectChatService.value = if (mSelectChatService.value.run { this == null } == true) true else !(mSelectChatService.value
            ?: false)
        // Keeps chatFlag in the map matched to the toggle. toRegister may still overwrite it with
        // true for countries outside the EU.
        addRegisterParam(PARAM_KEY_CHAT_FLAG, selectChatService.value ?: false)
    }

    /**
     * Saves the authorization and source so login can use them later. A token, secret or source
     * that is an empty string is removed from the map; a null one is stored as null.
     */
    fun addThirdAppParams(params: AuthorizationInfo, thirdSource: String) {
        mThirdAppInfo = params
        mThirdAppSource = thirdSource

        addRegisterParam("thirdAccessToken", params.getToken())
        addRegisterParam("thirdSource", thirdSource)
        addRegisterParam("oauthSecret", params.getTokenSecret())
    }

    fun getConfig() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getConfigApiCall()
        }
    }

    /**
     * Uses the same payload as resendCode; otpType is always REGISTER.
     */
    fun startSmsVerification(mobileNum: String, emailAddr: String, mobileCountryCode: String) {
        // start-verification_request_data
        val mapData = mapOf<String, Any?>(
            Pair("anonymousId", SensorsDataAPI.sharedInstance().anonymousId),
            Pair("emailAddr", emailAddr),
            Pair("mobileCountryCode", mobileCountryCode),
            Pair("mobileNumber", mobileNum),
            Pair("otpType", "REGISTER")
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            this@RegisterViewModel.startSmsVerificationApiCall(mapData)
        }
    }

    fun resendCode(mobileNum: String, emailAddr: String, mobileCountryCode: String) {
        val mapData = mapOf<String, Any?>(
            Pair("anonymousId", SensorsDataAPI.sharedInstance().anonymousId),
            Pair("emailAddr", emailAddr),
            Pair("mobileCountryCode", mobileCountryCode),
            Pair("mobileNumber", mobileNum),
            Pair("otpType", "REGISTER")
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            // Unlike the other calls, this one creates a ResendCodeApiCall object that receives
            // this view model and the map, then runs it.
            ResendCodeApiCall(this@RegisterViewModel, mapData).run()
        }
    }


    /**
     * Turns seconds into hours and minutes and rounds any leftover seconds up to a full minute.
     * Examples: 3661 gives 1 hour, 61 seconds, which rounds to "1 hour 2 minutes"; 59 gives "1
     * minute"; 0 gives "0 minute".
     */
    fun secondsToDetailedTimeFormatted(seconds: Int): String {
        var hours = seconds / 3600
        val remainingSeconds = seconds % 3600
        var minutes = remainingSeconds / 60

        // 检查是否有剩余的秒数大于0，此时加1分钟或增加1小时当且仅当分钟数为60时
        if (remainingSeconds % 60 > 0) {
            minutes += 1
        }

        // 调整分钟数如果它达到或超过60
        if (minutes >= 60) {
            minutes -= 60
            hours += 1
        }

        // 格式化小时和分钟的输出字符串
        return if (hours > 0) {
            if (minutes > 0) {
                "${hours} ${if (hours > 1) "hours" else "hour"} ${minutes} ${if (minutes > 1) "minutes" else "minute"}"
            } else {
                "${hours} ${if (hours > 1) "hours" else "hour"}"
            }
        } else {
            "${minutes} ${if (minutes > 1) "minutes" else "minute"}"
        }
    }

    fun otpCheck(emailAddr: String, mobileCountryCode: String, mobileNumber: String, otpCode: String) {
        // Unlike the start and resend payloads, this one has no anonymousId and adds the code the
        // user typed.
        val mapData = mapOf<String, Any?>(
            Pair("emailAddr", emailAddr),
            Pair("mobileCountryCode", mobileCountryCode),
            Pair("mobileNumber", mobileNumber),
            Pair("otpCode", otpCode),
            Pair("otpType", "REGISTER")
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            otpCheckApiCall(this@RegisterViewModel, mapData)
        }
    }

    fun checkUserIdIsExist(email: String) {
        email.trim().run {
            // Blank or malformed input sets the flag to false and returns before any network call
            // is launched.
            if (isEmpty() || !RegexUtils.isEmail(this)) {
                _checkUserIdIsExist.value = false
                return
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            checkUserIdIsExistCall(email)
        }
    }

    /**
     * Fills in the country code and chat flag before sending, and fires the click tracking event
     * first.
     */
    fun toRegister(parameter: Map<String, Any>? = null,
                   fromType: String? = null,
                   isThirdApp: Boolean = false) {
        trackRegisterBtnClick()
        addRegisterParam(PARAM_KEY_COUNTRY_CODE, getCurrentCountryCode())
        // In EU countries the user's chat choice is sent; in any other country chatFlag is forced
        // to true.
        if(isEuCountry.value == true){
            addRegisterParam(PARAM_KEY_CHAT_FLAG, selectChatService.value ?: false)
        }else{
            addRegisterParam(PARAM_KEY_CHAT_FLAG, true)
        }
        // Runs after the default keys are added, so any key the caller also supplies replaces the
        // default value.
        parameter?.run { mRegisterParameter.putAll(this) }
        viewModelScope.launch(coroutineExceptionHandler) {
            toRegisterApiCall(isThirdApp, fromType, isThirdApp)
        }
    }

    /**
     * An empty string removes the key. Any other value, including null or a value that is not a
     * string, is stored as it is.
     */
    private fun addRegisterParam(key: String, value: Any?) {
        if (value is String) {
            if (value.isNotNullEmpty()) {
                mRegisterParameter[key] = value
            } else {
                mRegisterParameter.remove(key)
            }
        } else {
            mRegisterParameter[key] = value
        }
    }

    internal fun login(isThirdApp: Boolean = false) {
        if (isThirdApp) {
            mThirdAppInfo?.run {
                mLoginViewModel.thirdAppLogin(
                    this,
                    mThirdAppSource, isFromRegisterStatus = true
                )
            }
        } else {
            // Uses the email and confirmPassword that checkEmail and checkPassWorld stored, with
            // "" if either one is missing.
            mLoginViewModel.automaticLogin(
                mRegisterParameter["email"] ?: "",
                mRegisterParameter["confirmPassword"] ?: ""
            )
        }
    }

    /**
     * Concrete LoginViewModel subclass that backs mLoginViewModel.
     */
    internal class RLoginView(application: Application) :
        LoginViewModel(application)

    /**
     * Returns whether the box is ticked, with null counting as unticked, and posts the opposite
     * value so the view can show a warning.
     */
    fun checkSelectedPrivacy(): Boolean {
        val isSelected = selectedPrivacy.value ?: false
        mCheckSelectedPrivacy.value = !isSelected
        return isSelected
    }

    fun checkFirstName(fistName: String): Boolean {
        mCheckFirstName.value = when {
            fistName.isEmpty() -> "This's required."
            else -> ""
        }
        // An empty name removes firstName from the map through addRegisterParam.
        addRegisterParam(PARAM_KEY_FIRST_NAME, fistName)
        return fistName.isNotNullEmpty()
    }

    fun checkLastName(lastName: String): Boolean {
        mCheckLastName.value = when {
            lastName.isEmpty() -> "This's required."
            else -> ""
        }
        // Same rule as checkFirstName, but for lastName.
        addRegisterParam(PARAM_KEY_LAST_NAME, lastName)
        return lastName.isNotNullEmpty()
    }

    fun checkEmail(email: String, isRegister: Boolean): Boolean {
        val isEmail = email.isNotNullEmpty() && StringUtil.isEmail(email)
        // Only the first matching message is shown: empty, then invalid format, then already
        // registered.
        mCheckEmail.value = when {
            email.isEmpty() -> "This's required."
            !StringUtil.isEmail(email) -> "Enter a valid e-mail address."
            isRegister -> "Email address already in use."
            else -> ""
        }
        // A well-formed email is stored even when isRegister is true, but the method then returns
        // false.
        addRegisterParam(PARAM_KEY_EMAIL, if (isEmail) email else "")
        return isEmail && !isRegister
    }

    fun checkCompanyName(companyName: String): Boolean {
        val isCompanyNameNotNullEmpty =
            companyName.isNotNullEmpty() && (!StringUtil.isNumber(companyName) || companyName.length <= 6)
        mCheckCompanyName.value = when {
            companyName.isEmpty() -> "This's required."
            StringUtil.isNumber(companyName) && companyName.length > 6 -> "Enter a valid company name."
            else -> ""
        }
        addRegisterParam(PARAM_KEY_COMPANY_NAME,
            if (isCompanyNameNotNullEmpty) companyName else "")
        return isCompanyNameNotNullEmpty
    }

    /**
     * The field is optional, so an empty URL is valid. This method posts a message only and never
     * writes to mRegisterParameter.
     */
    fun checkCompanyUrl(url: String): Boolean {
        if (url.isEmpty()) {
            mCheckCompanyUrl.value = ""
            return true
        }
        mCheckCompanyUrl.value =
            when {
                !StringUtil.isUrl(url) -> "Please enter a valid URL."
                else -> ""
            }
        return StringUtil.isUrl(url)
    }

    fun checkPhoneNumber(phoneNumber: String, isNeedCheckPhoneNumber: Boolean): Boolean {
        // When the number does not need checking, the message is cleared and the check passes.
        if (!isNeedCheckPhoneNumber){
            mCheckPhoneNumber.value = ""
            return true
        }
        mCheckPhoneNumber.value = when {
            // Only the length is checked. For example, "123456" fails and "1234567" passes.
            phoneNumber.length < 7 -> "Use 7 or more characters."
            else -> ""
        }
        return phoneNumber.length >= 7
    }

    fun checkPassWorld(passWorld: String): Boolean {
        mCheckPassWorld.value = when {
            passWorld.isEmpty() -> "This's required."
            // Five characters or fewer gets a message from a string resource. Six characters or
            // more passes.
            passWorld.length < 6 -> GSApplication.getInstance()
                .getString(R.string.del_file_tip_not_enough)

            else -> ""
        }
        // The same value is stored under both confirmPassword and password. login later reads
        // confirmPassword.
        addRegisterParam(PARAM_KEY_CONFIRM_PASSWORD, passWorld)
        addRegisterParam(PARAM_KEY_PASSWORD, passWorld)
        return passWorld.isNotNullEmpty() && passWorld.length >= 6
    }

    private fun trackRegisterBtnClick() {
        TrackApi.createTrack("SA_gsRegBtnClick")
            .setRegFormType("new window")
            .track()
    }

    internal fun trackRegisterResult(
        result: Boolean,
        errorType: String?,
        errorReason: String?) {
        // A null error type or reason is sent as an empty string.
        TrackApi.createTrack("SA_gsRegResult")
            .setRegFormType("new window")
            .setRegResult(result)
            .setErrorType(errorType.orEmpty())
            .setErrorReason(errorReason.orEmpty())
            .track()

    }

    fun trackInRegisterPage(reginSource: String) {
        // An empty source sends no event. The user-role flag is true only when the source matches
        // LoginSource.ACCOUNT_LOGIN's value, ignoring case.
        if (reginSource.isNotNullEmpty()) {
            val trackConfig = TrackApi.createTrack("SA_gsMiniReg")

            trackConfig.setIsTrackUserRole(
                true,
                LoginSource.ACCOUNT_LOGIN.value.equals(reginSource, true)
            )
            trackConfig.setRegSource(reginSource)

            trackConfig.track()
        }

    }

    /**
     * Key names used in mRegisterParameter and in the register request.
     */
    companion object {
        const val PARAM_KEY_TEL_COUNTRY_CODE = "telCountryCode"
        const val PARAM_KEY_TEL_AREA_CODE = "telAreaCode"
        const val PARAM_KEY_PHONE_NUMBER = "phoneNumber"
        const val PARAM_KEY_COMPANY_WEBSITE_URL = "companyWebsiteUrl"
        const val PARAM_KEY_COMPANY_NAME = "companyName"
        const val PARAM_KEY_JOB_TITLE = "jobTitle"
        const val PARAM_KEY_CONFIRM_PASSWORD = "confirmPassword"
        const val PARAM_KEY_PASSWORD = "password"
        const val PARAM_KEY_EMAIL = "email"
        const val PARAM_KEY_FIRST_NAME = "firstName"
        const val PARAM_KEY_LAST_NAME = "lastName"
        const val PARAM_KEY_COUNTRY_CODE = "countryCode"
        const val PARAM_KEY_CHAT_FLAG = "chatFlag"

    }
}

/*
 * Runs the account registration screen. It collects names, email, password, company, website, job
 * title and phone, checks each field through RegisterViewModel, and submits the form. Input, focus
 * changes and clicks are forwarded to the view model. Its LiveData results come back through
 * onBindObserve, where error strings become tip text and red input frames. When started with
 * third-party authorization info, the password inputs are hidden and the email is locked to the
 * authorized value. A submit runs checkInput, then either an SMS verification step or a direct
 * register call, and login observers navigate on or close the page.
 */
package com.prirerex.android.kotlin.buyer.ui.user.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isPassWorldVisible
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.withData
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRegisterBinding
import com.prirerex.android.buyer.entity.PolicyEnum
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.util.FinishActivityManager
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity
import com.prirerex.android.kotlin.buyer.ui.user.dialog.TencentChatServiceDialog
import com.prirerex.android.kotlin.buyer.viewmodel.RegisterViewModel
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.thirdparty.login.AuthorizationInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Every clickable view registered in setupView sends its click to onClick. That method picks the
 * action by view id and then reports the click to the analytics helper.
 */
class RegisterActivity : KBaseActivity(), View.OnClickListener {
    /**
     * A single view model instance, created on first use. The activity calls it for all
     * validation, country, verification and register calls, and observes its LiveData in
     * onBindObserve.
     */
    private val mRegisterViewModel by lazy { ViewModelProviders.of(this).get(RegisterViewModel::class.java) }
    private val mRegisterBinding: ActivityRegisterBinding by viewBinding2(ActivityRegisterBinding::inflate)

    // 页面来源
    private val fromType: String by argument("login_from", "")
    /**
     * Non-null only when the activity was opened through the third-party start overload. Its
     * presence switches the page into the authorized mode in setupView, skips the password check
     * in checkInput and is reported to toRegister.
     */
    private val mThirdAPPInfo: AuthorizationInfo? by argumentNullable(THIRD_APP_INFO)
    private val mThirdAPPSource: String by argument(THIRD_SOURCE, "")

    /**
     * Compared with flavorCountryName of the selected country. The phone number is treated as
     * required only when this matches and isNeedCheckPhoneNumber is true.
     */
    private val COUNTRY = "China"

    // 用户当前选择的国家
    private var mSelectedCountry: String = ""

    // 用户当前选择的国家是否需要进行手机号验证
    private var isNeedCheckPhoneNumber = false

    // 判断邮箱是否已注册
    private var isRegister = false

    /**
     * Assigned only in the mStartVerification observer when isShowDialog is true. Reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mSmsVerificationDialogFragment: SmsVerificationDialogFragment

    /**
     * Joins observer group 1 here, and onDestroy leaves the same group. toFromActivity calls
     * cleanTypeActivity with that same group key after navigating.
     */
    override fun setupView() {
        FinishActivityManager.getInstance().addObserver(1, this)
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.str_register_btn_register_now))

        mRegisterBinding.run {
            bindClickListener(
                registerTvLogin,
                registerIvDelLastName,
                registerIvDelFirstName,
                registerIvDelPwd,
                registerIvDelEmail,
                registerIvDelJobTitle,
                registerTvContinue,
                registerIvEye,
                registerTvCountry,
                registerImgAgree,
                registerImgAgreeUse,
                tvAgreeViewMore,
                ivAgreeMore
            )
        }

        // Authorized mode: the password row and the email and job-title delete icons are hidden,
        // and the email, first name and last name are prefilled from the authorization info.
        if (mThirdAPPInfo.isNotNull()) {
            //第三方登录获取到授权信息，页面不展示密码输入框，邮箱、FN、LN显示授权后的信息并且不可编辑
            mRegisterBinding.registerEdtPwd.gone()
            mRegisterBinding.registerEdtPwdBg.gone()
            mRegisterBinding.registerIvDelPwd.gone()
            mRegisterBinding.registerIvEye.gone()
            mRegisterBinding.registerIvDelEmail.gone()
            mRegisterBinding.registerIvDelJobTitle.gone()
            //邮箱输入框不可编辑
            mRegisterBinding.registerEdtEmail.run {
                // Turning off focus and removing the key listener stops the keyboard from editing
                // the email. The grey background and text color mark the field as read-only.
                isFocusable = false
                setText(mThirdAPPInfo?.email.isDefaultValue())
                keyListener = null
                keyListener = null
                background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.bg_dddddd_f6f6f6_dp4)
                setTextColor(
                    ContextCompat.getColor(
                        this@RegisterActivity,
                        com.example.ktbaselib.R.color.color_999999
                    )
                )
            }
            mRegisterBinding.registerEdtFirstName.run {
                setText(mThirdAPPInfo?.firstName.isDefaultValue())
            }
            mRegisterBinding.registerEdtLastName.run {
                setText(mThirdAPPInfo?.lastName.isDefaultValue())
            }
            // Hands the authorization info and its source to the view model, so the later register
            // call can include them.
            mThirdAPPInfo?.let { mRegisterViewModel.addThirdAppParams(it, mThirdAPPSource) }
        }
        // Blocks long-press and both selection and insertion action modes on the password field.
        // As a result, no cut, copy or paste toolbar can appear there.
        mRegisterBinding.registerEdtPwd.run {
            isLongClickable = false
            customSelectionActionModeCallback = ActionModeCallbackInterceptor()
            setCustomInsertionActionModeCallback(ActionModeCallbackInterceptor())
        }

        mRegisterViewModel.trackInRegisterPage(fromType)

        // The two clickable ranges, 71–83 and 104–119, are fixed character offsets into the
        // localized agreement string. Changing or translating that string can move the links onto
        // other words. If the string is shorter than 119 characters, setSpan throws
        // IndexOutOfBoundsException.
        val string = SpannableString(getString(R.string.tv_register_agree))
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyWebViewActivity.start(
                    this@RegisterActivity,
                    PolicyEnum.TERMS_OF_USE
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@RegisterActivity, com.example.ktbaselib.R.color.color_999999)
                ds.isUnderlineText = true
            }
        }, 71, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyWebViewActivity.start(
                    this@RegisterActivity,
                    PolicyEnum.PRIVACY_POLICY
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@RegisterActivity, com.example.ktbaselib.R.color.color_999999)
                ds.isUnderlineText = true
            }
        }, 104, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes taps on ClickableSpan regions call onClick. Without it,
        // the spans would only be drawn and would not respond.
        mRegisterBinding.tvAgreeWord.movementMethod = LinkMovementMethod.getInstance()
        mRegisterBinding.tvAgreeWord.text = string


        // The span runs from offset 15 to the length of the TextView's current text, not the
        // length of chatService. This assumes both hold the same string; a longer current text
        // makes setSpan throw.
        val chatService = SpannableString(getString(R.string.str_register_agree_to_use))
        chatService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                TencentChatServiceDialog.showDialog(supportFragmentManager)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@RegisterActivity, com.example.ktbaselib.R.color.color_999999)
                ds.isUnderlineText = true
            }
        }, 15, mRegisterBinding.registerTvAgreeToUse.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mRegisterBinding.registerTvAgreeToUse.movementMethod = LinkMovementMethod.getInstance()
        mRegisterBinding.registerTvAgreeToUse.text = chatService
    }

    /**
     * Sets this activity as the listener of every given view, so all their clicks arrive in
     * onClick.
     */
    private fun bindClickListener(vararg view: View) {
        view.forEach { it.setOnClickListener(this) }
    }

    /**
     * Shows loading before the country list and config requests. The dataStatus and
     * mCountryDataStatus observers dismiss it once either status leaves DEFAULT.
     */
    override fun initData() {
        showLoading()
        mRegisterViewModel.getCountryList()
        mRegisterViewModel.getConfig()
    }

    override fun onBindObserve() {
        mRegisterViewModel.run {
            dataStatus.observe(this@RegisterActivity) {
                (it != BaseViewModel.DataStatus.DEFAULT).withData {
                    dismissLoading()
                }
            }

            // A failed login shows the message and closes the registration page.
            mLoginFailedStr.observe(this@RegisterActivity) {
                dismissLoading()
                ToastUtil.show(it)
                finish()
            }

            // After login succeeds, the cached init config is read. When its trade-show switch is
            // on and the post-registration URL is non-empty, that URL opens in an H5 page.
            // toFromActivity runs in both cases.
            mLoginViewModel.mLoginSuccess.observe(this@RegisterActivity) {
                dismissLoading()
                val initNewConfig = SPUtil.getInitNewConfig()
                val tradeshow = initNewConfig?.tradeshow
                if (tradeshow.isNotNull() && tradeshow!!.tradeShowSwitch && tradeshow.tradeShowRegAfterGSOLRegUrl.isNotNullEmpty()) {
                    CommonH5Activity.start(this@RegisterActivity, tradeshow.tradeShowRegAfterGSOLRegUrl)
                }
                //在相关位置跳转需要跳转的地方
                toFromActivity()
            }

            // isRegister is remembered because checkEmail receives it on blur and in checkInput. A
            // true value shows the in-use tip and the red frame on the email input.
            mCheckUserIdIsExist.observe(this@RegisterActivity) {
                isRegister = it
                mRegisterBinding.registerTvEmailTip.visibility(it)
                setEditBg(mRegisterBinding.registerEdtEmailBg, it)
                mRegisterBinding.registerTvEmailTip.text =
                    getString(R.string.email_address_already_in_use)
            }

            // Switches the password between visible and masked, and swaps the eye icon to match.
            mEyeOpenData.observe(this@RegisterActivity) {
                mRegisterBinding.registerEdtPwd.isPassWorldVisible(it)
                mRegisterBinding.registerIvEye.setImageResource(
                    it.withData { R.mipmap.icon_login_eye_pre }
                        .otherwise { R.mipmap.icon_login_eye_nrol }
                )
            }

            // Runs on every country change, including the first one from the loaded list. It fills
            // the country name and calling code, shows the chat-service consent only for EU
            // countries, and recomputes the phone hint.
            mCurrentCountry.observe(this@RegisterActivity) {
                mRegisterBinding.let { binding ->
                    mSelectedCountry = it.flavorCountryName
                    binding.registerTvCountry.text = it.flavorCountryName
                    binding.registerEditTelCountryCode.setText(it.telCountryCode)
                    binding.registerGroupAgreeChatService.visibility(it.euflag)
                    // For non-EU countries the chat-service group is hidden. performClick goes
                    // through onClick to selectChatService, so the view model records the same
                    // change a user tap would. It runs when mCurrentCountry emits a non-EU
                    // country while the chat-service consent is not already on.
                    if (!it.euflag && selectChatService.value != true) binding.registerImgAgreeUse.performClick()
                    setPhoneNumberHint(it.flavorCountryName)
                }
            }

            mCountryDataStatus.observe(this@RegisterActivity) {
                (it != BaseViewModel.DataStatus.DEFAULT).withData {
                    dismissLoading()
                }
            }
            // Each check* LiveData carries an error message. A null or empty message hides the tip
            // and restores the grey frame; a non-empty one shows the message with the red frame.
            checkFirstName.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtFirstNameBg, mRegisterBinding.registerTvFirstNameTip, it)
            }
            checkLastName.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtLastNameBg, mRegisterBinding.registerTvLastNameTip, it)
            }
            checkEmail.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtEmailBg, mRegisterBinding.registerTvEmailTip, it)
            }
            checkCompanyName.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtCompany, mRegisterBinding.registerTvCompanyTip, it)
            }
            checkCompanyUrl.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtCompanyWebsite, mRegisterBinding.registerEdtCompanyWebsiteTip, it)
            }
            checkPassWorld.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEdtPwdBg, mRegisterBinding.registerTvPwdTip, it)
            }
            checkPhoneNumber.observe(this@RegisterActivity) {
                setEditBg(mRegisterBinding.registerEditTelPhoneNumber, mRegisterBinding.registerTvPhoneNumberTip, it)
            }
            // Checking the privacy box hides its warning tip. checkSelectedPrivacy below can show
            // the same tip again, and whichever emits last decides its visibility.
            selectedPrivacy.observe(this@RegisterActivity) {
                mRegisterBinding.registerImgAgreeTips.visibility(!it)
                mRegisterBinding.registerImgAgree.setImageResource(
                    if (it) R.mipmap.checkbox_cover else R.mipmap.checkbox_line
                )
            }
            selectChatService.observe(this@RegisterActivity) {
                mRegisterBinding.registerImgAgreeUse.setImageResource(
                    if (it) R.mipmap.checkbox_cover else R.mipmap.checkbox_line
                )
            }
            checkSelectedPrivacy.observe(this@RegisterActivity) {
                mRegisterBinding.registerImgAgreeTips.visibility(it)
            }
            // The hint depends on both this flag and the selected country, so it is refreshed
            // whichever of the two changes.
            mNeedCheckPhoneNumber.observe(this@RegisterActivity) {
                isNeedCheckPhoneNumber = it
                setPhoneNumberHint(mSelectedCountry)
            }
            // The dialog is built from the phone, country code and email as they are when the
            // result arrives. Its submit button calls toRegister. When isShowDialog is false,
            // registration goes ahead at once.
            mStartVerification.observe(this@RegisterActivity) {
                dismissLoading()
                if (it.isShowDialog) {
                    mSmsVerificationDialogFragment = SmsVerificationDialogFragment.newInstance(
                        mRegisterBinding.registerEditTelCountryCode.text.toString(),
                        mRegisterBinding.registerEditTelPhoneNumber.text.toString(),
                        mRegisterBinding.registerEdtEmail.text.toString(),
                        it.countdownNumbers,
                        it.hintText
                    )
                    mSmsVerificationDialogFragment.show(
                        supportFragmentManager,
                        "SmsVerificationDialogFragment"
                    )
                    mSmsVerificationDialogFragment.setSubmitClickListener(object :
                        SmsVerificationDialogFragment.OnSubmitClickListener {
                        override fun onSubmitClick() {
                            this@RegisterActivity.toRegister()
                        }
                    })
                } else {
                    this@RegisterActivity.toRegister()
                }
            }
        }
    }

    /**
     * Example: with the flag true, "China" gets the required-phone hint, while any other country,
     * or the flag false, gets the normal hint.
     */
    private fun setPhoneNumberHint(selectCountry: String) {
        if (isNeedCheckPhoneNumber && TextUtils.equals(selectCountry, COUNTRY)) {
            mRegisterBinding.registerEditTelPhoneNumber.hint =
                getString(R.string.str_register_hint_required_phone_number)
        } else {
            mRegisterBinding.registerEditTelPhoneNumber.hint =
                getString(R.string.str_register_hint_phone_number)
        }
    }

    /**
     * The back arrow and the hardware back key in onKeyDown both clear LoginInterceptor before
     * leaving the page.
     */
    override fun onBindListener() {
        setCommonIvBack(com.maning.mlkitscanner.R.mipmap.icon_back) {
            LoginInterceptor.clear()
            InputMethodUtil.hideKeyboard(mRegisterBinding.registerEdtCompany, this)
            finish()
        }

        mRegisterBinding.run {
            // Focusing the phone field clears its tip and error frame. Leaving it validates the
            // number, treating it as required only under the same flag-and-country rule used by
            // startRegister.
            registerEditTelPhoneNumber.setOnFocusChangeListener { _: View, it: Boolean ->
                if (it) {
                    mRegisterBinding.registerTvPhoneNumberTip.gone()
                    setEditSelBg(registerEditTelPhoneNumber)
                } else {
                    mRegisterViewModel.checkPhoneNumber(
                        registerEditTelPhoneNumber.value,
                        isNeedCheckPhoneNumber && TextUtils.equals(mSelectedCountry, COUNTRY)
                    )
                }
            }

            registerEdtCompanyWebsite.setOnTextFocusChangeListener { it ->
                if (it) {
                    if (registerEdtCompanyWebsite.value.isEmpty()) {
                        registerEdtCompanyWebsite.setText("http://")
                        registerEdtCompanyWebsite.setSelection(7)
                    }
                    mRegisterBinding.registerEdtCompanyWebsiteTip.gone()
                    setEditSelBg(registerEdtCompanyWebsite)
                } else {
                    mRegisterViewModel.checkCompanyUrl(registerEdtCompanyWebsite.value)
                }
            }
            // While focused, the email field shows its delete icon and hides the tip. On blur the
            // tip view is made visible again, and checkEmail, called with isRegister, decides
            // through its observer what the tip says.
            registerEdtEmail.setOnFocusChangeListener { _: View, it: Boolean ->
                mRegisterBinding.registerIvDelEmail.setVisibility(if (it) View.VISIBLE else View.GONE)
                mRegisterBinding.registerTvEmailTip.setVisibility(if (it) View.GONE else View.VISIBLE)
                if (it) setEditSelBg(registerEdtEmailBg)
                else mRegisterViewModel.checkEmail(registerEdtEmail.value, isRegister)
            }
            registerEdtJobTitle.setOnFocusChangeListener { _, it ->
                mRegisterBinding.registerIvDelJobTitle.setVisibility(if (it) View.VISIBLE else View.GONE)
            }
            // Every edit, including clearing the field, asks the view model whether the current
            // text is already registered. The answer arrives through mCheckUserIdIsExist.
            registerEdtEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    val newText = s.toString()
                    mRegisterViewModel.checkUserIdIsExist(newText)
                }
            })
            registerEdtPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The short-password tip shows only for non-empty text whose trimmed length is
                // under 6. For example, " ab c " trims to 4 characters and shows the tip, while an
                // empty field hides it.
                override fun afterTextChanged(s: Editable) {
                    val newText = s.toString()
                    mRegisterBinding.registerTvPwdTip.visibility(newText.isNotEmpty() && newText.trim().count() < 6)
                }
            })
            // Focus shows the tip as a dark hint using the not-enough text. Blur hides it and runs
            // checkPassWorld, whose observer may show it again with an error message. The text
            // color is set last: dark while focused, red after blur.
            registerEdtPwd.setOnFocusChangeListener { _: View, it: Boolean ->
                mRegisterBinding.registerIvDelPwd.setVisibility(if (it) View.VISIBLE else View.GONE)
                mRegisterBinding.registerTvPwdTip.setVisibility(if (it.not()) View.GONE else View.VISIBLE)
                if (it.not()) mRegisterViewModel.checkPassWorld(registerEdtPwd.value)
                else {
                    setEditSelBg(registerEdtPwdBg)
                    mRegisterBinding.registerTvPwdTip.text =
                        getString(R.string.del_file_tip_not_enough)
                }
                mRegisterBinding.registerTvPwdTip.setTextColor(
                    if (it) resources.getColor(com.example.ktbaselib.R.color.color_2D2D2D)
                    else resources.getColor(com.example.ktbaselib.R.color.color_E72528)
                )
            }
            registerEdtCompany.setOnTextFocusChangeListener {
                if (it) {
                    setEditSelBg(registerEdtCompany)
                    registerTvCompanyTip.setVisibility(View.GONE)
                } else {
                    mRegisterViewModel.checkCompanyName(registerEdtCompany.value)
                }
            }

            // The delete icon is made invisible, not gone, on blur, so it keeps its space in the
            // layout. The last-name field below follows the same pattern.
            registerEdtFirstName.setOnFocusChangeListener { _: View, it: Boolean ->
                if (it) {
                    mRegisterBinding.registerTvFirstNameTip.gone()
                    mRegisterBinding.registerIvDelFirstName.visible()
                    setEditSelBg(registerEdtFirstNameBg)
                } else {
                    mRegisterBinding.registerIvDelFirstName.invisible()
                    mRegisterViewModel.checkFirstName(registerEdtFirstName.value)
                }
            }
            registerEdtLastName.setOnFocusChangeListener { _: View, it: Boolean ->
                run {
                    if (it) {
                        setEditSelBg(registerEdtLastNameBg)
                        mRegisterBinding.registerTvLastNameTip.gone()
                        mRegisterBinding.registerIvDelLastName.visible()
                    } else {
                        mRegisterBinding.registerIvDelLastName.invisible()
                        mRegisterViewModel.checkLastName(registerEdtLastName.value)
                    }
                }
            }
        }
    }

    /**
     * The "from" extra is set only by the first start overload, from isFromMain. The third-party
     * overload never sets it, so that path always defers to LoginInterceptor.
     */
    private fun toFromActivity() {
        if (intent.getBooleanExtra("from", false)) MainActivity.messageStart(this)
        else LoginInterceptor.toFromActivity(this)
        FinishActivityManager.getInstance().cleanTypeActivity(1)
    }

    override fun onNetworkRefresh() {}

    override fun onClick(v: View) {
        when (v.id) {
            // The current label decides the direction. "View more" expands the agreement text to
            // 12 lines and switches to "view less"; otherwise it collapses back to 3 lines.
            R.id.ivAgreeMore, R.id.tvAgreeViewMore ->
                if (getString(R.string.view_more) == mRegisterBinding.tvAgreeViewMore.text) {
                    mRegisterBinding.tvAgreeWord.maxLines = 12
                    mRegisterBinding.tvAgreeViewMore.text = getString(R.string.view_less)
                    mRegisterBinding.ivAgreeMore.setImageResource(R.mipmap.icon_xiala_list2)

                } else {
                    mRegisterBinding.tvAgreeWord.maxLines = 3
                    mRegisterBinding.tvAgreeViewMore.text = getString(R.string.view_more)
                    mRegisterBinding.ivAgreeMore.setImageResource(R.mipmap.icon_xiala_list)
                }
            R.id.registerImgAgree -> mRegisterViewModel.selectedPrivacy()
            R.id.registerTvLogin -> finish()
            R.id.registerImgAgreeUse -> mRegisterViewModel.selectChatService()
            R.id.registerIvDelEmail -> mRegisterBinding.registerEdtEmail.setText("")
            R.id.registerIvDelFirstName -> mRegisterBinding.registerEdtFirstName.setText("")
            R.id.registerIvDelJobTitle -> mRegisterBinding.registerEdtJobTitle.setText("")
            R.id.registerIvDelLastName -> mRegisterBinding.registerEdtLastName.setText("")
            R.id.registerIvDelPwd -> mRegisterBinding.registerEdtPwd.setText("")
            R.id.registerIvEye -> mRegisterViewModel.openEye()
            R.id.registerTvContinue -> startRegister()
            // Opens the country picker with the currently shown name and the country list cached
            // in the view model. The picked country comes back through onActivityResult.
            R.id.registerTvCountry -> CountryListActivity.start(
                this@RegisterActivity,
                mRegisterBinding.registerTvCountry.text.toString(),
                mRegisterViewModel.getLocalCountryResp()
            )
        }
        // Runs after the when block for every click handled here, whatever its id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Nothing is sent unless every field passes. When the phone is required, a verification
     * request goes out first, and toRegister is reached later through the mStartVerification
     * observer.
     */
    private fun startRegister() {
        if (checkInput()) {
            if (isNeedCheckPhoneNumber && TextUtils.equals(mSelectedCountry, COUNTRY)) {
                showLoading()
                mRegisterViewModel.startSmsVerification(
                    mRegisterBinding.registerEditTelPhoneNumber.text.toString(),
                    mRegisterBinding.registerEdtEmail.text.toString(),
                    mRegisterBinding.registerEditTelCountryCode.text.toString()
                )
            } else {
                toRegister()
            }
        }
    }

    private fun toRegister() {
        showLoading()
        // The third-party flag is passed so the view model knows whether this activity was opened
        // with authorization info.
        mRegisterViewModel.toRegister(registerParam(), fromType, mThirdAPPInfo.isNotNull())
    }

    /**
     * Every validator runs before the results are combined, so all field errors appear at once,
     * not just the first. Each call also updates its field's tip through the observers.
     */
    private fun checkInput(): Boolean {
        InputMethodUtil.hideKeyboard(this)
        mRegisterBinding.registerEditTelCountryCode.hintDelete()
        mRegisterBinding.registerEditTelAreaCode.hintDelete()
        mRegisterBinding.registerEditTelPhoneNumber.hintDelete()
        val checkFirstName = mRegisterViewModel.checkFirstName(mRegisterBinding.registerEdtFirstName.value)
        val checkLastName = mRegisterViewModel.checkLastName(mRegisterBinding.registerEdtLastName.value)
        val checkEmail = mRegisterViewModel.checkEmail(mRegisterBinding.registerEdtEmail.value, isRegister)
        val checkCompanyName = mRegisterViewModel.checkCompanyName(mRegisterBinding.registerEdtCompany.value)
        // The password check counts as passed when third-party info carries a non-empty email. In
        // every other case the typed password is validated.
        val checkPwd = if (mThirdAPPInfo != null && mThirdAPPInfo?.email != null && mThirdAPPInfo?.email?.length!! > 0)
            true else
            mRegisterViewModel.checkPassWorld(mRegisterBinding.registerEdtPwd.value)

        val checkSelectedPrivacy = mRegisterViewModel.checkSelectedPrivacy()
        val checkCompanyUer = mRegisterViewModel.checkCompanyUrl(mRegisterBinding.registerEdtCompanyWebsite.value)
        val checkPhoneNumber = mRegisterViewModel.checkPhoneNumber(
            mRegisterBinding.registerEditTelPhoneNumber.value,
            isNeedCheckPhoneNumber && TextUtils.equals(mSelectedCountry, COUNTRY)
        )
        return checkFirstName && checkLastName && checkEmail && checkCompanyName && checkPwd && checkCompanyUer && checkPhoneNumber && checkSelectedPrivacy
    }

    /**
     * Builds the map of website, phone, area code, country code and job title passed to the view
     * model's toRegister. Each value is read through UserUtil.getEditValue.
     */
    private fun registerParam() = mapOf(
        "companyWebsiteUrl" to UserUtil.getEditValue(mRegisterBinding.registerEdtCompanyWebsite),
        "phoneNumber" to UserUtil.getEditValue(mRegisterBinding.registerEditTelPhoneNumber),
        "telAreaCode" to UserUtil.getEditValue(mRegisterBinding.registerEditTelAreaCode),
        "telCountryCode" to UserUtil.getEditValue(mRegisterBinding.registerEditTelCountryCode),
        "jobTitle" to UserUtil.getEditValue(mRegisterBinding.registerEdtJobTitle)
    )

    /**
     * True selects the error frame, the one used together with the red tip text. False selects the
     * neutral grey frame.
     */
    private fun setEditBg(view: View, isInput: Boolean) {
        view.setBackgroundResource(
            if (isInput) R.drawable.common_input_edit_frame_e72528_4 else
                R.drawable.common_input_edit_frame_eeeeee_4
        )
    }

    /**
     * The message decides both the tip and the frame. An empty string hides the tip and resets the
     * frame.
     */
    private fun setEditBg(bgView: View, tipsText: TextView, text: String) {
        tipsText.text = text
        tipsText.visibility(text.isNotNullEmpty())
        setEditBg(bgView, text.isNotNullEmpty())
    }

    /**
     * Uses the same neutral frame as the non-error case, so focusing a field clears its error
     * look.
     */
    private fun setEditSelBg(view: View) {
        view.setBackgroundResource(R.drawable.common_input_edit_frame_eeeeee_4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and request code 1 are handled. A returned CountryEntity
        // goes to the view model, which emits mCurrentCountry and so reaches the country observer.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            (data?.getParcelableExtra<CountryEntity>("key_intent_selected_result_country"))?.let {
                mRegisterViewModel.updateCurrentCountry(it)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginInterceptor.clear()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val THIRD_APP_INFO = "thirdAppInfo"
        private const val THIRD_SOURCE = "thirdSource"

        /**
         * Normal entry point. isFromMain controls where toFromActivity goes after a successful
         * login, and fromType is read back as the page source.
         */
        fun start(context: Context, showId: String?, isFromMain: Boolean, fromType: String) {
            val intent = Intent()
            intent.putExtra("from", isFromMain)
            intent.putExtra("key_trade_show_id", showId)
            intent.putExtra("login_from", fromType)
            intent.setClass(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Third-party entry point. It supplies the authorization info and source that switch
         * setupView into authorized mode.
         */
        fun start(context: Context, info: AuthorizationInfo, thirdSource: String) {
            val intent = Intent()
            intent.putExtra(THIRD_APP_INFO, info)
            intent.putExtra(THIRD_SOURCE, thirdSource)
            intent.setClass(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        FinishActivityManager.getInstance().removeObserver(1, this)
        super.onDestroy()
    }

    /**
     * Returning false from onCreateActionMode cancels the action mode, so the password field never
     * shows a text-selection or paste menu.
     */
    private class ActionModeCallbackInterceptor : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }

}

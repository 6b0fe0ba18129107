/*
 * Runs the email/password sign-in screen and its social sign-in buttons, passing input to
 * LoginViewModel and reacting to the LiveData it publishes. setupView prefills the saved account
 * and hides social buttons the device cannot use. onBindListener wires the clicks and the focus
 * validation. onBindObserve routes each view-model outcome to the right response: navigation on
 * success, field error tips, the reactivation screen, registration for unmatched social accounts,
 * or a bottom dialog asking for an SMS or ID code. Both verification dialogs post the typed code
 * with otpToken and tfaType, which stay empty until a send-code result stores them. One
 * TimeCountUtil countdown drives the SMS resend button and is cancelled in onDestroy.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.drawableBgRadiusBorder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.getValue
import com.example.ktbaselib.ext.isPassWorldVisible
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.Constants
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityLoginBinding
import com.prirerex.android.buyer.entity.PolicyEnum
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.view.PwdEditText
import com.prirerex.android.buyer.util.FinishActivityManager
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.tmx.TMXProfilingManager
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity
import com.prirerex.android.kotlin.buyer.ui.tmx.ReactivateYourAccountActivity
import com.prirerex.android.kotlin.buyer.ui.user.register.RegisterActivity
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.kotlin.buyer.util.TimeCountUtil
import com.prirerex.android.kotlin.buyer.viewmodel.LoginViewModel
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.thirdparty.login.AuthorizationInfo
import com.prirerex.android.thirdparty.login.LoginCallback
import com.prirerex.android.thirdparty.login.ThirdPartyLogin
import com.prirerex.android.uilib.dialog.CommonDialogFragment

import com.example.ktbaselib.ext.viewModel

/**
 * 登录注册页面
 */
class LoginActivity : KBaseActivity() {
    /**
     * Source of every login outcome handled in onBindObserve; the activity only calls into it and
     * renders what it publishes.
     */
    internal val mLoginViewModel: LoginViewModel by viewModel()
    private val mLoginViewBinding by viewBinding2(ActivityLoginBinding::inflate)
    /**
     * Pairs the email frame view with its tip text so setErrorBg changes the border and the
     * message together; built lazily on first use.
     */
    private val emailPair by lazy { Pair<View, TextView>(mLoginViewBinding.loginEmailBg, mLoginViewBinding.loginTvUserTip) }
    private val passPair by lazy { Pair<View, TextView>(mLoginViewBinding.loginPassWordBg, mLoginViewBinding.loginTvPwdTip) }
    /**
     * Read from the "login_from" extra, empty when absent; forwarded to page tracking,
     * registration and every login request.
     */
    private val fromType by argument("login_from", "")
    /**
     * Read from "login_from_tmx", 0 when absent; a value of 1 makes setupView open the
     * reactivation screen at once.
     */
    private val fromTmxType by argument("login_from_tmx", 0)

    /**
     * Resend countdown of the SMS dialog; startTime assigns a new one on each call, and onDestroy
     * cancels it and clears the field.
     */
    private var timeCountUtil: TimeCountUtil? = null
    /**
     * Code input of the ID dialog, assigned in that dialog's view-created callback together with
     * tvWarn. showOrHideWarn therefore checks only tvWarn before touching both.
     */
    lateinit var etPwd: PwdEditText
    /**
     * Resend button of the SMS dialog, assigned when that dialog's view is created.
     */
    lateinit var tvReSend: TextView
    lateinit var tvWarn: TextView

    /**
     * Filled by mSendSMSSuccess or sendIDResult and sent with the typed code in postSMSLogin;
     * phone is used only for the masked number in the SMS dialog.
     */
    private var otpToken: String = ""
    private var phone: String = ""
    private var tfaType: String = ""

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun setupView() {
        ThirdPartyLogin.initOnCreate(this)
        // Registers under key 1, the same key that onDestroy removes and that the success observer
        // passes to cleanTypeActivity.
        FinishActivityManager.getInstance().addObserver(1, this)
        setWhiteStatusBar()
        // Prefills the last saved account and puts the cursor after it; the password box is left
        // empty in every case.
        if (!TextUtils.isEmpty(SPUtil.loginEmailAccount)) {
            mLoginViewBinding.loginEdtUser.setText(SPUtil.loginEmailAccount)
            mLoginViewBinding.loginEdtUser.setSelection(SPUtil.loginEmailAccount.length)
            mLoginViewBinding.loginEdtPwd.setText("")

        }
        mLoginViewModel.trackingLoginPage(fromType)
        // With fromTmxType 1, the reactivation screen opens for the prefilled account, which is
        // empty when nothing was saved.
        if (fromTmxType == 1) {
            ReactivateYourAccountActivity.start(this, UserUtil.getEditValue(mLoginViewBinding.loginEdtUser))
        }
        // The agreement checkbox row is hidden on every open.
        mLoginViewBinding.loginCheckSelectedCl.gone()
        //开始Tmx指纹
        TMXProfilingManager.getInstance().doProfile()

        // Hides the Twitter button when its app is not installed, and the Google button when
        // isGMSAvailable is false. The Facebook and LinkedIn buttons are not changed here.
        with(mLoginViewBinding) {
            if (KAppUtil.isInstalledApp(this@LoginActivity, "com.twitter.android")) {
            } else {
                ivTwitter.gone()
            }
            if (ThirdPartyLogin.isGMSAvailable(this@LoginActivity)) {
            } else {
                ivGoogle.gone()
            }
        }
        // Must run after the visibility checks, because trackThirdAPP reads the resulting button
        // visibility.
        trackThirdAPP()

    }

    /**
     * Reports the social options as "1"/"0" flags. Google and Twitter come from the buttons'
     * visibility set in setupView; Facebook and LinkedIn come from whether their apps are
     * installed.
     */
    private fun trackThirdAPP() {
        TrackApi.createTrack("APPLoginPageView").apply {
            setGoogle(if (mLoginViewBinding.ivGoogle.isVisibility()) "1" else "0")
            setFacebook(if (KAppUtil.isInstalledApp(this@LoginActivity, "com.facebook.katana")) "1" else "0")
            setTwitter(if (mLoginViewBinding.ivTwitter.isVisibility()) "1" else "0")
            setLinkedin(if (!KAppUtil.isInstalledApp(this@LoginActivity, "com.linkedin.android")) "0" else "1")
            track()
        }
    }

    /**
     * Profiling runs again each time the screen returns from being stopped, not only on first
     * setup.
     */
    override fun onRestart() {
        super.onRestart()
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Also reruns profiling when state is restored after the activity was recreated.
        TMXProfilingManager.getInstance().doProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        FinishActivityManager.getInstance().removeObserver(1,this)
        // Stops the resend countdown and drops the reference together with the observer removal
        // above.
        if (timeCountUtil.isNotNull()) {
            timeCountUtil?.cancel()
            timeCountUtil = null
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key clears LoginInterceptor, as closing through imgLoginClose
            // (CancelLoginClickListener) does.
            LoginInterceptor.clear()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBindListener() {
        with(mLoginViewBinding) {
            // Eye clicks go through the view model; the mEyeOpenData observer switches the
            // password visibility and the icon.
            loginIvEye.click2 {
                mLoginViewModel.openEye()
            }
            loginIvDelUser.click2 {
                mLoginViewBinding.loginEdtUser.setText("")
            }
            loginIvDelPwd.click2 {
                mLoginViewBinding.loginEdtPwd.setText("")
            }
            loginTvSubmit.setOnClickListener(SingleClickListener {
                onSubmit()
            })
            loginTvForget.setOnClickListener(SingleClickListener {
               onForget()
            })
            loginTvRegister.setOnClickListener(SingleClickListener {
                // Passes the trade-show id extra, the "from" flag and fromType on to registration.
                RegisterActivity.start(this@LoginActivity, intent.getStringExtra("key_trade_show_id"), intent.getBooleanExtra("from",false),fromType
                )
            })
            imgLoginClose.setOnClickListener(CancelLoginClickListener(false, this@LoginActivity))
            // Gaining focus clears the field's error. Losing it validates through checkEmail,
            // whose message returns on mCheckLoginEmail. The clear button shows only while focused
            // and non-empty.
            loginEdtUser.setOnFocusChangeListener { _, b ->
                if (b) {
                    setErrorBg(emailPair)
                } else {
                    mLoginViewModel.checkEmail(loginEdtUser.getValue())
                }
                loginIvDelUser.visibility(if (b) mLoginViewBinding.loginEdtUser.getValue().length > 0 else false)
            }
            // Same pattern for the password field, with its result returning on
            // mCheckLoginPassWord.
            loginEdtPwd.setOnFocusChangeListener { _, b ->
                if (b) {
                    setErrorBg(passPair)
                } else {
                    mLoginViewModel.checkPassWord(loginEdtPwd.getValue())
                }
                loginIvDelPwd.visibility(if (b) mLoginViewBinding.loginEdtPwd.getValue().length > 0 else false)
            }
            loginCheckClickSelected.setOnClickListener(SingleClickListener {
                // The agreement state lives in a Boolean view tag keyed by the view's own id; a
                // missing tag counts as false, and each click flips it.
                val selected = loginCheckClickSelected.getTag(loginCheckClickSelected.id) as? Boolean ?: false
                loginCheckClickSelected.setTag(loginCheckClickSelected.id, !selected)
            })
            loginTvText2.setOnClickListener(SingleClickListener {
                PolicyWebViewActivity.start(this@LoginActivity, PolicyEnum.TERMS_OF_USE)
            })
            loginTvText4.setOnClickListener(SingleClickListener {
                PolicyWebViewActivity.start(this@LoginActivity, PolicyEnum.PRIVACY_POLICY)
            })
            // Each social button records a click event, then starts that provider's sign-in. A
            // completed authorization goes to handleThirdAPPInfo with the provider constant as its
            // source. Facebook and Google also receive the activity; LinkedIn and Twitter do not.
            ivFacebook.setOnClickListener(SingleClickListener {
                trackThirdAppClick(mFacebookName)
                ThirdPartyLogin.loginFacebook(
                    this@LoginActivity,
                    object : LoginCallback {
                        override fun onComplete(result: AuthorizationInfo) {
                            handleThirdAPPInfo(result, mFacebookName)
                        }
                    })
            })
            ivLinkedIn.setOnClickListener(SingleClickListener {
                trackThirdAppClick(mLinkedinName)
                ThirdPartyLogin.loginLinkedIn(
                    object : LoginCallback {
                        override fun onComplete(result: AuthorizationInfo) {
                            handleThirdAPPInfo(result, mLinkedinName)
                        }
                    })
            })
            ivGoogle.setOnClickListener(SingleClickListener {
                trackThirdAppClick(mGoogleName)
                ThirdPartyLogin.loginGoogle(
                    this@LoginActivity,
                    object : LoginCallback {
                        override fun onComplete(result: AuthorizationInfo) {
                            handleThirdAPPInfo(result, mGoogleName)
                        }
                    })
            })
            ivTwitter.setOnClickListener(SingleClickListener {
                trackThirdAppClick(mTwitterName)
                ThirdPartyLogin.loginTwitter(
                    object : LoginCallback {
                        override fun onComplete(result: AuthorizationInfo) {
                            handleThirdAPPInfo(result, mTwitterName)
                        }
                    })
            })
        }
    }

    private fun trackThirdAppClick(appName: String) {
        // Sends one button-click event; the button name is the provider constant from the
        // companion object.
        TrackApi.createTrack("SA_gsBtnClick").apply {
            setBtnType("Social media")
            setBtnName(appName)
            setTabView("ThirdParty")
            track()
        }
    }

    internal fun handleThirdAPPInfo(result: AuthorizationInfo, source: String) {
        // Shows loading before the social login request. Outcome observers such as mLoginSuccess,
        // mLoginFailedStr, mFindUserAccount and mDataStatus dismiss it. The third argument is
        // passed as false.
        showLoading()
        mLoginViewModel.thirdAppLogin(result, source, false)
    }

    override fun onBindObserve() {
        with(mLoginViewModel) {
            mEyeOpenData.observe(this@LoginActivity, {
                mLoginViewBinding.loginEdtPwd.isPassWorldVisible(it)
                mLoginViewBinding.loginIvEye.setImageResource(if (it) R.mipmap.icon_login_eye_pre else R.mipmap.icon_login_eye_nrol)
            })
            // With a "from" extra of true, success goes to MainActivity.messageStart; otherwise
            // LoginInterceptor returns to the requesting screen. Then the once-only dialog flag is
            // set, the tip dialog shown, and key 1 handed to cleanTypeActivity.
            mLoginSuccess.observe(this@LoginActivity, {
                dismissLoading()
                ToastUtil.show(getString(R.string.str_login_login_success))
                if (intent.getBooleanExtra("from", false)) {
                    MainActivity.messageStart(this@LoginActivity)
                } else {
                    LoginInterceptor.toFromActivity(this@LoginActivity)
                }
                SPUtil.setShowOnceDialog(true)
                showTipDialog()
                FinishActivityManager.getInstance().cleanTypeActivity(1)
            })
            mLoginFailedStr.observe(this@LoginActivity, {
                dismissLoading()
                ToastUtil.show(it)
            })
            // Validation results arrive as message strings. An empty string clears the tip and
            // restores the grey frame; any other text is shown with a red frame.
            mCheckLoginPassWord.observe(this@LoginActivity, {
                setErrorBg(Pair(
                    mLoginViewBinding.loginPassWordBg,
                    mLoginViewBinding.loginTvPwdTip
                ), it)
            })
            mCheckLoginEmail.observe(this@LoginActivity, {
                setErrorBg(Pair(mLoginViewBinding.loginEmailBg, mLoginViewBinding.loginTvUserTip), it)
            })
            // True sends the typed account to the reactivation screen; false only ends loading.
            mBlackUserInfo.observe(this@LoginActivity, {
                dismissLoading()
                if (it) {
                    ReactivateYourAccountActivity.start(
                        this@LoginActivity,
                        UserUtil.getEditValue(mLoginViewBinding.loginEdtUser)
                    )
                }
            })
            // Opens the SMS code dialog. Its otpToken, phone and tfaType arrive separately through
            // mSendSMSSuccess.
            mSMSCheckUser.observe(this@LoginActivity, {
                dismissLoading()
                if (it) {
                    showCheckSMS()
                }
            })

            mIdCheckUser.observe(this@LoginActivity, {
                dismissLoading()
                if (it) {
                    showCheckID()
                }
            })

            mShowIdWarn.observe(this@LoginActivity, {
                dismissLoading()
                // The ID warning is shown when the payload's isDefault() is true and hidden
                // otherwise.
                showOrHideWarn(it.isDefault())
            })

            // The SMS and ID results write the same three fields, so whichever arrived last
            // decides what the next postSMSLogin sends.
            mSendSMSSuccess.observe(this@LoginActivity, {
                otpToken = it.otpToken
                phone = it.phoneNumber
                tfaType = it.tfaType
            })

            sendIDResult.observe(this@LoginActivity, {
                otpToken = it.otpToken
                phone = it.phoneNumber
                tfaType = it.tfaType
            })

            mDataStatus.observe(this@LoginActivity, {
                dismissLoading()
            })

            mFindUserAccount.observe(this@LoginActivity, {
                dismissLoading()
                // A social account with no matching user opens registration with the authorization
                // info and source the view model kept. Nothing opens when that info is null.
                mThirdAPPInfo?.let {
                    RegisterActivity.start(this@LoginActivity, it, mThirdAPPSource)
                }
            })
            loginLockedTip.observe(this@LoginActivity, {
                dismissLoading()
                // Seconds rounded up to whole minutes, at least 1; 0 when missing or unparsable
                val minute = try {
                    // Example: "125" gives m 2 and s 5, so 3 minutes; "30" gives 1, "120" gives 2,
                    // and a non-number gives 0. The toast puts the typed account before the
                    // formatted locked message.
                    if (it.isNotNullEmpty()) {
                        val secondNumber = it.toInt()
                        val m = secondNumber / 60
                        val s = secondNumber % 60
                        when {
                            m < 1 -> 1
                            s > 0 -> m + 1
                            else -> m
                        }
                    } else 0
                } catch (e: Exception) {
                    0
                }
                ToastUtil.show(
                    UserUtil.getEditValue(mLoginViewBinding.loginEdtUser) + String.format(
                        getString(R.string.tv_login_warn_locked),
                        minute
                    )
                )
            })
        }
    }

    /**
     * Colours the ID dialog's code boxes and text red while the warning is visible; hidden, the
     * boxes turn grey and the text black. Does nothing before that dialog has created its views.
     */
    private fun showOrHideWarn(show: Boolean) {
        if (::tvWarn.isInitialized) {
            if (show) {
                tvWarn.visible()
                etPwd.updateCheckedColorColor(getColor(R.color.color_E72528))
                etPwd.setPwdTextColor(getColor(R.color.color_E72528))
            } else {
                tvWarn.gone()
                etPwd.updateCheckedColorColor(getColor(R.color.color_DDDDDD))
                etPwd.setPwdTextColor(getColor(R.color.black))
            }
        }
    }

    /**
     * Builds a bottom dialog for the SMS code that an outside tap cannot close. Its views are
     * bound in the view-created callback, which also starts the resend countdown straight away.
     */
    private fun showCheckSMS() {
        val checkSMSDialog = CommonDialogFragment.newInstance()
        checkSMSDialog.layoutRes(R.layout.fragment_verify_phone)
            .isCancelOutside(false)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)

        checkSMSDialog.show(supportFragmentManager, "CheckSMSDialog")
        checkSMSDialog.setOnViewCreatedListener { v ->
            val ivClose: ImageView = v.findViewById(R.id.ivClose)
            tvReSend = v.findViewById(R.id.tvReSend)
            val tvPhone: TextView = v.findViewById(R.id.tvPhone)
            val pwdEditText: PwdEditText = v.findViewById(R.id.etPwd)

            val reSend = getString(R.string.tv_rfi_doi_resend)
            // The initial label matches the 120_000 ms countdown that startTime runs.
            tvReSend.text = "$reSend (120s)"


            pwdEditText.setPwd(false)
            pwdEditText.setBackColor(R.color.white)
            pwdEditText.setdefaultColorColor(getColor(R.color.color_DDDDDD))
            pwdEditText.setcheckedColorColor(getColor(R.color.color_DDDDDD))

            // Shows only the last four digits after the masking prefix, e.g. a number ending in
            // 6789 shows prefix + "6789". Four digits or fewer keep the layout's text.
            if (phone.length > 4) {
                val prefix = getString(R.string.mobile_number_hide)
                val middlePart = phone.substring(phone.length - 4, phone.length)
                tvPhone.text = prefix + middlePart
            }

            tvReSend.background =
                drawableBgRadiusBorder("#ffffff", 8F, "#dddddd", 1)
            // Resend greys the button back to the countdown label, requests a new code with the
            // current account and password, and starts the countdown again.
            tvReSend.click2 {
                setTextStyle(
                    tvReSend, "$reSend (120s)", R.color.color_DDDDDD,
                    drawableBgRadiusBorder("#ffffff", 8F, "#dddddd", 1)
                )
                initSendSMS()
                startTime(tvReSend)
            }

            startTime(tvReSend)

            ivClose.click2 {
                checkSMSDialog.dismiss()
            }
            // Posts once the input holds exactly textLength characters, sending the stored
            // otpToken and tfaType; shorter input does nothing.
            pwdEditText.setOnTextChangeListener {
                if (it.length == pwdEditText.textLength) {
                    showLoading()
                    mLoginViewModel.postSMSLogin(
                        UserUtil.getEditValue(mLoginViewBinding.loginEdtUser),
                        otpToken,
                        it,
                        fromType,
                        tfaType
                    )
                }
            }
        }
    }

    /**
     * Same dialog pattern as showCheckSMS, here for an ID code and without a resend timer. It also
     * assigns etPwd and tvWarn, which showOrHideWarn depends on.
     */
    private fun showCheckID() {
        val checkSMSDialog = CommonDialogFragment.newInstance()
        checkSMSDialog.layoutRes(R.layout.fragment_verify_id)
            .isCancelOutside(false)
            .location(CommonDialogFragment.BOTTOM)
            .setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogAnim)

        checkSMSDialog.show(supportFragmentManager, "CheckIDDialog")
        checkSMSDialog.setOnViewCreatedListener { v ->
            val ivClose: ImageView = v.findViewById(R.id.ivClose)
            etPwd = v.findViewById(R.id.etPwd)
            val tvService: TextView = v.findViewById(R.id.tvService)
            val text1 = getString(R.string.failed_to_verify_your_account)
            val text2 = getString(R.string.failed_to_verify_customer_service)
            // Underlines only the text2 part, from text1.length to the end of the combined text,
            // and opens the chat bot when it is tapped.
            SpannableStringUtil.setUnderlineSpanAndListener(
                tvService,
                text1 + text2,
                text1.length,
                (text1 + text2).length
            )
            {
                ChatBotActivity.start(this)
            }

            tvWarn = v.findViewById(R.id.tvWarn)

            etPwd.setPwd(false)
            etPwd.setBackColor(R.color.white)
            etPwd.setdefaultColorColor(getColor(R.color.color_DDDDDD))
            etPwd.setcheckedColorColor(getColor(R.color.color_2D2D2D))
            // Keyboard and focus are requested after 500 ms rather than while the dialog is still
            // being set up.
            etPwd.postDelayed({
                InputMethodUtil.showKeyboard(this, etPwd)
                etPwd.requestFocus()
            }, 500)

            ivClose.click2 {
                checkSMSDialog.dismiss()
            }
            // A full code is posted with the extra true flag; any shorter input hides the warning,
            // so editing the code clears an earlier error.
            etPwd.setOnTextChangeListener {
                if (it.length == etPwd.textLength) {
                    showLoading()
                    mLoginViewModel.postSMSLogin(
                        UserUtil.getEditValue(mLoginViewBinding.loginEdtUser),
                        otpToken,
                        it,
                        fromType,
                        tfaType,
                        true
                    )
                } else {
                    showOrHideWarn(false)
                }
            }
        }
    }

    /**
     * color is a colour resource id resolved here. Used for both the grey counting style and the
     * red ready style of the resend button.
     */
    internal fun setTextStyle(textView: TextView, word: String, color: Int, background: Drawable) {
        textView.background = background
        textView.setTextColor(ContextCompat.getColor(this, color))
        textView.text = word
    }

    /**
     * Requests a new code using the account and password currently in the login form.
     */
    internal fun initSendSMS() {
        showLoading()
        mLoginViewModel.postSendSMS(
            UserUtil.getEditValue(mLoginViewBinding.loginEdtUser),
            UserUtil.getEditValue(mLoginViewBinding.loginEdtPwd)
        )
    }

    /**
     * Counts 120 seconds in 1-second steps. When it ends, the lambda resets the button to the
     * plain resend label with red text and a red border.
     */
    internal fun startTime(tvReSend: TextView) {
        val reSend = getString(R.string.tv_rfi_doi_resend)
        timeCountUtil = TimeCountUtil(this, reSend, tvReSend, 120_000L, 1000L) {
            setTextStyle(
                tvReSend, reSend, R.color.color_E72528, drawableBgRadiusBorder(
                    "#ffffff", 8F, "#E72528", 1
                )
            )
        }
        timeCountUtil?.start()
    }

    /**
     * An empty isError (the default) hides and clears the tip and sets the grey frame; any text
     * shows the tip and sets the red frame.
     */
    private fun setErrorBg(pair: Pair<View, TextView>, isError: String = "") {
        pair.second.visibility(isError.isNotEmpty())
        pair.second.text = isError
        pair.first.setBackgroundResource(
            if (isError.isNotEmpty()) R.drawable.common_input_edit_frame_e72528_4 else R.drawable.common_input_edit_frame_eeeeee_4
        )
    }

    /**
     * Hides the keyboard and validates both fields. Only when both pass does it show loading and
     * send account, password and fromType. The outcome returns through the login observers or the
     * verification dialogs.
     */
    private fun onSubmit() {
        InputMethodUtil.hideKeyboard(this)
        if (checkInput()) {
            val isSelected = mLoginViewBinding.loginCheckClickSelected.getTag(mLoginViewBinding.loginCheckClickSelected.id) as? Boolean ?: false
            showLoading()
            mLoginViewModel.toLogin(
                UserUtil.getEditValue(mLoginViewBinding.loginEdtUser),
                UserUtil.getEditValue(mLoginViewBinding.loginEdtPwd),
                fromType
            )
        }
    }
    
    private fun onForget() {
        // Forgot password opens the configured URL with ACTION_VIEW outside this screen.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GSURL_FORGOT_PASSWORD)))
    }

    private fun checkInput(): Boolean {
        // Both checks run so that each field shows its own error
        val checkEmail = mLoginViewModel.checkEmail(mLoginViewBinding.loginEdtUser.getValue())
        val checkPassWord = mLoginViewModel.checkPassWord(mLoginViewBinding.loginEdtPwd.getValue())
        return checkEmail && checkPassWord

    }

    override fun initData() {

    }

    override fun onNetworkRefresh() {

    }

    /**
     * Turns off the base activity's title bar; the layout's imgLoginClose closes the screen.
     */
    override fun showTitleBar(): Boolean = false

    /**
     * Every start variant sets NEW_TASK and CLEAR_TOP, so activities above an existing
     * LoginActivity in the task are cleared rather than a new copy being stacked on top. The
     * variants differ only in which extra they put.
     */
    companion object {
        /**
         * Provider names, used both as tracking button names and as the source passed to
         * thirdAppLogin.
         */
        const val mFacebookName = "Facebook"
        const val mLinkedinName = "Linkedin"
        const val mGoogleName = "Google"
        const val mTwitterName = "Twitter"
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity, isMainFrom: Boolean) {
            val intent = Intent()
            intent.putExtra("from", isMainFrom)
            intent.setClass(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity, source: LoginSource) {
            val intent = Intent()
            intent.putExtra("login_from", source.value)
            intent.setClass(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, fromType: String) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.putExtra("login_from", fromType)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, fromType: Int) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.putExtra("login_from_tmx", fromType)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

    }
}

/*
 * Runs a quick-login flow inside a bottom-anchored dialog: the user enters an email, the server
 * check either flags the account as blocked, opens a web page, or moves on to a chooser offering
 * login by emailed code, by phone or by password. The five pages are view groups in one binding
 * that switchPage shows and hides, and a page's listeners are wired when it turns from gone to
 * visible. Every request goes through LoginViewModel, and the results come back through the
 * LiveData observers set in initObserve, which show an inline error or, on success, toast, track,
 * call the success listener and dismiss. mEmail is stored when Continue is pressed and every later
 * request reads it. The loading indicator and the success and cancel reactions belong to the host,
 * which registers them as callbacks on the instance that showDialog returns.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.createSpannable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isGone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isPassWorldVisible
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.getEtValue
import com.example.ktbaselib.ext.getValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogShowGenieLoginBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.view.PasswordEditText
import com.prirerex.android.kotlin.buyer.ui.tmx.ReactivateYourAccountActivity
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.kotlin.buyer.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.example.ktbaselib.ext.viewModel

/**
 * Dialog that owns the quick-login pages; it can only be closed by its close buttons, by a
 * successful login or by a BUS_LOGIN event.
 */
class ShowGenieLoginDialog : DialogFragment() {
    /**
     * Supplies the validation, the network calls and the LiveData that initObserve reacts to.
     */
    private val mLoginViewModel: LoginViewModel by viewModel()
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    internal lateinit var mViewBinding: LayoutDialogShowGenieLoginBinding
    /**
     * Called after a successful login and before the dismiss.
     */
    private var mSuccessListener: (() -> Unit)? = null
    private var mCancelListener: (() -> Unit)? = null
    /**
     * True while the 60-second resend countdown runs; initCodeView reads it so that reopening the
     * code page does not request a second code.
     */
    internal var mTimeCountDowning: Boolean = false
    private var mResendListener: (() -> Unit)? = null
    /**
     * The running countdown coroutine; cancelTimer stops it.
     */
    private var job: Job? = null
    /**
     * Passed unchanged to the check, send-code and code and phone login requests.
     */
    private val mTsPeriod: String? by argument(KEY_TS_PERIOD)
    /**
     * Prefix of the web page opened for an email whose check result has tsReg not true; the
     * encoded email is appended.
     */
    private val mTsUrl: String? by argument(KEY_TS_URL)
    private var mInputLoginCodeListener: (() -> Unit)? = null
    private var mShowLoadingListener: (() -> Unit)? = null
    private var mDisLoadingListener: (() -> Unit)? = null
    /**
     * Set when Continue is pressed; each later page shows it and each later request sends it.
     */
    private var mEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        KAppUtil.switchLanguage(requireActivity())
        mViewBinding = LayoutDialogShowGenieLoginBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * The window exists by onStart, so size and gravity are set here; back and outside taps are
     * disabled, so closeDialog is the only way the cancel listener runs.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            val layoutParams = WindowManager.LayoutParams()
            // Copies the current attributes first, so only width and height change and the rest
            // keep their values.
            layoutParams.copyFrom(attributes)
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }

    /**
     * Views and click handlers are set up before the observers start delivering results into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // A login event from elsewhere closes the dialog without calling the success or cancel
        // listener; dismissAllowingStateLoss also works after the state has been saved.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            dismissAllowingStateLoss()
        }
        // Any status emission hides the host's loading indicator.
        mLoginViewModel.mDataStatus.observe(this) {
            disLoading()
        }
        // The view model flips the eye state; true reveals the password and shows the pressed
        // icon, and false masks it and shows the normal icon.
        mLoginViewModel.mEyeOpenData.observe(this) {
            mViewBinding.viewLoginPassword.etPassword.isPassWorldVisible(it)
            val eyeIcon: BooleanExt<Int> = if (it) WithData(R.mipmap.icon_login_eye_pre) else Otherwise
            mViewBinding.viewLoginPassword.ivEye.setImageResource(
                when (eyeIcon) {
                    is Otherwise -> R.mipmap.icon_login_eye_nrol
                    is WithData -> eyeIcon.data
                }
            )
        }
        mLoginViewModel.mQuickLoginCheckEmail.observe(this) {
            KeyboardUtils.hideSoftInput(mViewBinding.viewLogin.etEmailAddress)
            if (it.ssoBlacklist == true) {
                mViewBinding.viewLogin.tvEmailBlack.visible()
                mViewBinding.viewLogin.etEmailAddress.setBackgroundResource(R.drawable.bg_e72528_4)
            } else {
                mViewBinding.viewLogin.tvEmailBlack.gone()
                if (it.tsReg == true) {
                    switchPage(page = 2)
                } else {
                    CommonH5Activity.start(
                        requireActivity(),
                        StringUtil.stringWebUrlAddLanguage(mTsUrl + Uri.encode(mEmail))
                    )
                }
            }
        }
        // A true result means the code was sent, and only then does the resend countdown start.
        mLoginViewModel.mQuickLoginEmailSendCode.observe(this) {
            disLoading()
            if (it) {
                startTimer()
            }
        }
        // The value is a string resource id, with 0 meaning success; 0 becomes an empty message,
        // which setEditBg treats as a successful login.
        mLoginViewModel.mQuickLoginEmailCodeLogin.observe(this) {
            val result = if (it == 0) "" else requireActivity().getString(it)
            setEditBg(mViewBinding.viewLoginCode.etPwd, mViewBinding.viewLoginCode.tvEmailError, result)
        }
        // Same 0-means-success rule as the code login; the event name tags the tracking record.
        mLoginViewModel.mQuickLoginPhoneLogin.observe(this) {
            val result = if (it == 0) "" else requireActivity().getString(it)
            setPhoneAndPasswordEditBg(mViewBinding.viewLoginPhone.etPhone, mViewBinding.viewLoginPhone.tvPhoneTip, result, "Name & Phone QL")
        }
        mLoginViewModel.mQuickLoginPasswordLogin.observe(this) {
            val result = if (it == 0) "" else requireActivity().getString(it)
            setPhoneAndPasswordEditBg(mViewBinding.viewLoginPassword.etPassword, mViewBinding.viewLoginPassword.tvPwdTip, result, "Password QL")
        }
        // Shows a string resource id as a toast.
        mLoginViewModel.mToastContent.observe(this) {
            ToastUtil.show(requireActivity().getString(it))
        }
        // Errors keyed by server code; any other code shows nothing.
        mLoginViewModel.mToastContentWord.observe(this) {
            when (it.code) {
                "user.151443" -> {
                    ToastUtil.show(
                        String.format(
                            requireActivity().getString(R.string.email_authentication_has_been_sent_more),
                            it.number.isDefaultValue()
                        )
                    )
                }
                "user.151458" -> {
                    // Stays "1" if the number cannot be parsed as an Int.
                    var minutes = "1"
                    try {
                        minutes = calculateMinutes(it.number.isDefaultValue().toInt())
                    } catch (e: Exception) {
                    }
                    ToastUtil.show(
                        String.format(
                            requireActivity().getString(R.string.has_been_locked_for_security_reasons),
                            it.email, minutes
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts seconds to whole minutes, rounding up, with a floor of 1: 61 gives (61+59)/60 = 2,
     * 60 gives 1, and 0 or a negative value gives "1".
     */
    private fun calculateMinutes(seconds: Int): String {
        if (seconds < 1) return "1"
        return ((seconds + 60 - 1) / 60).toString()
    }

    /**
     * Records a success event with fixed tab, type, status and scene values; only the event name
     * changes between the login methods.
     */
    private fun trackQuickLoginSuccessEvent(name: String) {
        TrackApi.createTrack("SA_gsEventStatus").run {
            setTabView("Quick Login HP")
            setEventType("Function Event")
            setEventName(name)
            setStatus("Success")
            setSceneSource("Hong Kong Show")
            track()
        }
    }
    /**
     * A non-empty result shows the message and a red border and leaves the dialog open for a
     * retry. An empty result restores the border, toasts, tracks eventName, calls the success
     * listener, clears the tip and dismisses.
     */
    private fun setPhoneAndPasswordEditBg(etView: EditText, tvTipView: TextView, result: String = "", eventName: String = "") {
        disLoading()
        if (result.isNotNullEmpty()) {
            tvTipView.text = result
            tvTipView.visible()
            etView.setBackgroundResource(R.drawable.bg_e72528_4)
        } else {
            etView.setBackgroundResource(R.drawable.common_input_edit_frame_dddddd_4)
            ToastUtil.show(getString(R.string.login_successful))
            trackQuickLoginSuccessEvent(eventName.isDefaultValue())
            mSuccessListener?.invoke()
            tvTipView.text = ""
            tvTipView.gone()
            dismiss()
        }
    }
    /**
     * Handles the outcome of the code login. On an error the digits and the checked colour turn
     * red; after 1500 ms the code is cleared, the tip hidden, the grey colours restored and the
     * keyboard reopened for a new try. On success it toasts, tracks "Email QL", calls the success
     * listener and dismisses.
     */
    private fun setEditBg(etPwdView: PasswordEditText, tvTipView: TextView, result: String = "") {
        disLoading()
        if (result.isNotNullEmpty()) {
            tvTipView.text = result
            tvTipView.visible()
            etPwdView.setPwdTextColor(ContextCompat.getColor(requireContext(), com.example.ktbaselib.R.color.color_E72528))
            etPwdView.updateCheckedColorColor(ContextCompat.getColor(requireContext(), com.example.ktbaselib.R.color.color_E72528))
            etPwdView.postDelayed({
                etPwdView.clearText()
                tvTipView.gone()
                etPwdView.setPwdTextColor(ContextCompat.getColor(etPwdView.context, com.example.ktbaselib.R.color.black))
                etPwdView.setdefaultColorColor(ContextCompat.getColor(etPwdView.context, R.color.color_DDDDDD))
                etPwdView.setcheckedColorColor(ContextCompat.getColor(etPwdView.context, R.color.color_DDDDDD))
                KeyboardUtils.showSoftInput(etPwdView)
            }, 1500)
        } else {
            ToastUtil.show(getString(R.string.login_successful))
            trackQuickLoginSuccessEvent("Email QL")
            mSuccessListener?.invoke()
            etPwdView.setPwdTextColor(ContextCompat.getColor(requireContext(), com.example.ktbaselib.R.color.black))
            etPwdView.setcheckedColorColor(ContextCompat.getColor(requireContext(), R.color.color_DDDDDD))
            tvTipView.text = ""
            tvTipView.gone()
            dismiss()
        }
    }

    private fun initView() {
        // Both login buttons stay disabled until their fields contain text; the watchers in
        // initPasswordView and initPhoneView enable them.
        mViewBinding.viewLoginPassword.tvLogin.isEnabled = false
        mViewBinding.viewLoginPhone.tvLogin.isEnabled = false
        val part1 = getString(R.string.it_appears_there_is_an_issue)
        val part2 = getString(R.string.click_here)
        val part3 = getString(R.string.to_reactivate_it_or_seek)
        // Only part2 is clickable: the span runs from part1.length to (part1+part2).length, so
        // with 10-character part1 and part2 it covers indices 10 to 20.
        val content = part1 + part2 + part3.createSpannable()
        SpannableStringUtil.setColorSpanAndListener(
            mViewBinding.viewLogin.tvEmailBlack,
            content,
            part1.length,
            (part1 + part2).length,
            requireActivity().getColor(R.color.color_0078FF),
            false
        ) {
            // Opens reactivation for the email that was checked last, not for the text now in the
            // field.
            ReactivateYourAccountActivity.start(requireActivity(), mEmail)
        }
        mViewBinding.viewLogin.etEmailAddress.apply {
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Any edit hides the blocked note and the format error, and the clear button shows
                // only while the field holds text.
                override fun afterTextChanged(s: Editable?) {
                    val inputText = s.toString()
                    mViewBinding.viewLogin.tvEmailBlack.gone()
                    setErrorBg(true)
                    if (inputText.isNotNullEmpty()) {
                        mViewBinding.viewLogin.ivClearText.visible()
                    } else {
                        mViewBinding.viewLogin.ivClearText.gone()
                    }
                }
            })
        }
        // Keeps the keyboard up while the email page is showing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

    }

    private fun initListener() {
        // Every page's close button routes to closeDialog; the chooser's close button is wired in
        // initSelectView.
        mViewBinding.viewLogin.ivClose.setOnClickListener(SingleClickListener {
            closeDialog()
        })
        mViewBinding.viewLogin.ivClearText.setOnClickListener(SingleClickListener {
            mViewBinding.viewLogin.etEmailAddress.setText("")
        })
        mViewBinding.viewLoginCode.ivClose.setOnClickListener(SingleClickListener {
            closeDialog()
        })
        mViewBinding.viewLoginPhone.ivClose.setOnClickListener(SingleClickListener {
            closeDialog()
        })
        mViewBinding.viewLoginPassword.ivClose.setOnClickListener(SingleClickListener {
            closeDialog()
        })
        // Only a valid email is stored in mEmail and checked; the outcome arrives through
        // mQuickLoginCheckEmail.
        mViewBinding.viewLogin.tvLoginContinue.setOnClickListener(SingleClickListener {
            if (checkEmail()) {
                InputMethodUtil.hideKeyboard(mViewBinding.viewLogin.etEmailAddress, requireActivity())
                mEmail = mViewBinding.viewLogin.etEmailAddress.getValue()
                showLoading()
                mLoginViewModel.getCheckQuickLoginEmail(mEmail, mTsPeriod.isDefaultValue())
            }
        })
        // Chooser entries: 3 opens the code page, 4 the phone page and 5 the password page.
        mViewBinding.viewLoginSelect.clLoginCode.setOnClickListener(SingleClickListener {
            switchPage(page = 3)
        })
        mViewBinding.viewLoginSelect.clLoginPhone.setOnClickListener(SingleClickListener {
            switchPage(page = 4)
        })
        mViewBinding.viewLoginSelect.clLoginPassword.setOnClickListener(SingleClickListener {
            switchPage(page = 5)
        })
    }

    /**
     * Calls the cancel listener first, then dismisses; the success paths dismiss without calling
     * it.
     */
    private fun closeDialog() {
        mCancelListener?.invoke()
        dismiss()
    }

    /**
     * Pages are 1 email, 2 chooser, 3 code, 4 phone and 5 password; any other number changes
     * nothing. Each branch hides the other four and runs the target's init only when the target
     * was gone, so the shown email is refreshed on each entry but not on a repeated switch to the
     * visible page.
     */
    private fun switchPage(page: Int, isSend: Boolean? = true) {
        when (page) {
            1 -> {
                if (mViewBinding.viewLogin.clLoginOrRegister.isGone()) {
                    mViewBinding.viewLogin.clLoginOrRegister.visible()
                }
                mViewBinding.viewLoginSelect.clLoginSelect.gone()
                mViewBinding.viewLoginCode.clLoginCode.gone()
                mViewBinding.viewLoginPhone.clLoginPhone.gone()
                mViewBinding.viewLoginPassword.clLoginPassword.gone()
            }
            2 -> {
                mViewBinding.viewLogin.clLoginOrRegister.gone()
                if (mViewBinding.viewLoginSelect.clLoginSelect.isGone()) {
                    initSelectView()
                    mViewBinding.viewLoginSelect.clLoginSelect.visible()
                }
                mViewBinding.viewLoginCode.clLoginCode.gone()
                mViewBinding.viewLoginPhone.clLoginPhone.gone()
                mViewBinding.viewLoginPassword.clLoginPassword.gone()
            }
            3 -> {
                mViewBinding.viewLogin.clLoginOrRegister.gone()
                mViewBinding.viewLoginSelect.clLoginSelect.gone()
                if (mViewBinding.viewLoginCode.clLoginCode.isGone()) {
                    initCodeView()
                    mViewBinding.viewLoginCode.clLoginCode.visible()
                }
                mViewBinding.viewLoginPhone.clLoginPhone.gone()
                mViewBinding.viewLoginPassword.clLoginPassword.gone()
            }
            4 -> {
                mViewBinding.viewLogin.clLoginOrRegister.gone()
                mViewBinding.viewLoginSelect.clLoginSelect.gone()
                mViewBinding.viewLoginCode.clLoginCode.gone()
                if (mViewBinding.viewLoginPhone.clLoginPhone.isGone()) {
                    initPhoneView()
                    mViewBinding.viewLoginPhone.clLoginPhone.visible()
                }
                mViewBinding.viewLoginPassword.clLoginPassword.gone()
            }
            5 -> {
                mViewBinding.viewLogin.clLoginOrRegister.gone()
                mViewBinding.viewLoginSelect.clLoginSelect.gone()
                mViewBinding.viewLoginCode.clLoginCode.gone()
                mViewBinding.viewLoginPhone.clLoginPhone.gone()
                if (mViewBinding.viewLoginPassword.clLoginPassword.isGone()) {
                    initPasswordView()
                    mViewBinding.viewLoginPassword.clLoginPassword.visible()
                }
            }
        }
    }

    /**
     * Wires the chooser's close button on each entry to the chooser.
     */
    private fun initSelectView() {
        mViewBinding.viewLoginSelect.ivClose.setOnClickListener(SingleClickListener {
            closeDialog()
        })
    }

    /**
     * Shows the checked email, focuses the password with the keyboard up, and links to the code
     * and phone pages, to changing the email and to the eye toggle.
     */
    private fun initPasswordView() {
        mViewBinding.viewLoginPassword.tvEmailAccount.text = mEmail
        mViewBinding.viewLoginPassword.etPassword.apply {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The login button is only usable once a password has been typed
                    mViewBinding.viewLoginPassword.tvLogin.isEnabled = s.toString().isNotNullEmpty()
                }
            })
        }
        mViewBinding.viewLoginPassword.tvEmailChange.setOnClickListener(SingleClickListener {
            changeEmailAccount()
        })
        mViewBinding.viewLoginPassword.tvLogin.setOnClickListener(SingleClickListener {
            submitPassword(mViewBinding.viewLoginPassword.etPassword)
        })
        mViewBinding.viewLoginPassword.clLoginCode.setOnClickListener(SingleClickListener {
            switchPage(page = 3)
        })
        mViewBinding.viewLoginPassword.clLoginPhone.setOnClickListener(SingleClickListener {
            switchPage(page = 4)
        })
        mViewBinding.viewLoginPassword.ivEye.setOnClickListener(SingleClickListener {
            mLoginViewModel.openEye()
        })
    }

    /**
     * Hides the keyboard and clears focus before loading shows; the outcome arrives through
     * mQuickLoginPasswordLogin.
     */
    private fun submitPassword(etView: EditText) {
        KeyboardUtils.hideSoftInput(etView)
        etView.clearFocus()
        showLoading()
        mLoginViewModel.postQuickLoginPasswordLogin(mEmail, etView.getEtValue().isDefaultValue())
    }

    /**
     * Like the password page: shows the email, focuses the phone field and enables its button only
     * when the field has text.
     */
    private fun initPhoneView() {
        mViewBinding.viewLoginPhone.tvEmailAccount.text = mEmail
        mViewBinding.viewLoginPhone.etPhone.apply {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The login button is only usable once a phone number has been typed
                    mViewBinding.viewLoginPhone.tvLogin.isEnabled = s.toString().isNotNullEmpty()
                }
            })
        }
        mViewBinding.viewLoginPhone.tvEmailChange.setOnClickListener(SingleClickListener {
            changeEmailAccount()
        })
        mViewBinding.viewLoginPhone.clLoginCode.setOnClickListener(SingleClickListener {
            switchPage(page = 3, isSend = false)
        })
        mViewBinding.viewLoginPhone.clLoginPassword.setOnClickListener(SingleClickListener {
            switchPage(page = 5)
        })
        mViewBinding.viewLoginPhone.tvLogin.setOnClickListener(SingleClickListener {
            submitPhone(mViewBinding.viewLoginPhone.etPhone)
        })
    }

    /**
     * Sends the email, the typed phone and mTsPeriod; the outcome arrives through
     * mQuickLoginPhoneLogin.
     */
    private fun submitPhone(etView: EditText) {
        KeyboardUtils.hideSoftInput(etView)
        showLoading()
        mLoginViewModel.postQuickLoginPhoneLogin(mEmail, etView.getEtValue().isDefaultValue(), mTsPeriod.isDefaultValue())
    }

    /**
     * Entering the code page requests a code unless a countdown is still running from an earlier
     * send, so moving between pages inside the 60 seconds sends nothing new.
     */
    private fun initCodeView() {
        mViewBinding.viewLoginCode.tvEmailAccount.text = mEmail
        mViewBinding.viewLoginCode.tvEmailChange.setOnClickListener(SingleClickListener {
            changeEmailAccount()
        })
        mViewBinding.viewLoginCode.tvResendCode.setOnClickListener(SingleClickListener {
            sendCode()
        })
        mViewBinding.viewLoginCode.tvLogin.setOnClickListener(SingleClickListener {
            submitCode(mViewBinding.viewLoginCode.etPwd)
        })
        mViewBinding.viewLoginCode.clLoginPhone.setOnClickListener(SingleClickListener {
            switchPage(page = 4)
        })
        mViewBinding.viewLoginCode.clLoginPassword.setOnClickListener(SingleClickListener {
            switchPage(page = 5)
        })
        if (!mTimeCountDowning) {
            sendCode()
        }
        mViewBinding.viewLoginCode.etPwd.run {
            KeyboardUtils.showSoftInput(this)
            setPwd(false)
            setBackColor(com.example.ktbaselib.R.color.white)
            setcheckedColorColor(ContextCompat.getColor(requireContext(), R.color.color_DDDDDD))
            setdefaultColorColor(ContextCompat.getColor(requireContext(), R.color.color_DDDDDD))
            // Once the box is full, the input listener fires and the code is submitted at once;
            // otherwise the login button is disabled and greyed.
            setOnTextChangeListener {
                if (it.length == this.getTextLength()) {
                    mInputLoginCodeListener?.invoke()
                    submitCode(this)
                    mViewBinding.viewLoginCode.tvLogin.apply {
                        isEnabled = true
                        setBackgroundResource(R.drawable.bg_100_fc573f_e50113)
                    }
                } else {
                    mViewBinding.viewLoginCode.tvLogin.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_common_78_febcb2_f499a0)
                    }
                }
            }
        }
    }

    /**
     * Counts down 60, 59 … 1 with a one-second pause after each value, showing "60s" and so on;
     * after the last pause the original label saved in resendText comes back. onStart disables
     * resend, and onCompletion re-enables it on a normal end, a cancel or an error; the job ends
     * with lifecycleScope.
     */
    private fun startTimer() {
        val resendText = mViewBinding.viewLoginCode.tvResendCode.text
        job = lifecycleScope.launch {
            flow {
                for (second in 60 downTo 1) {
                    emit(second)
                    delay(1000)
                }
            }
                .onStart {
                    mTimeCountDowning = true
                    mViewBinding.viewLoginCode.tvResendCode.isEnabled = false
                }
                .onCompletion {
                    mTimeCountDowning = false
                    mViewBinding.viewLoginCode.tvResendCode.isEnabled = true
                    mViewBinding.viewLoginCode.tvResendCode.text = resendText
                }
                .catch { }
                .collectLatest {
                    mViewBinding.viewLoginCode.tvResendCode.text = "${it}s"
                }
        }
    }

    /**
     * Shows loading and requests a code; a true result through mQuickLoginEmailSendCode starts the
     * countdown.
     */
    private fun sendCode() {
        showLoading()
        mLoginViewModel.postQuickLoginEmailSendCode(mEmail, mTsPeriod.isDefaultValue())
    }

    /**
     * Submits only when exactly 6 characters have been entered; a null value or any other length
     * does nothing.
     */
    private fun submitCode(etView: EditText) {
        if (etView.getEtValue()?.length == 6) {
            KeyboardUtils.hideSoftInput(etView)
            showLoading()
            mLoginViewModel.postQuickLoginEmailCodeLogin(mEmail, etView.getEtValue().isDefaultValue(), mTsPeriod.isDefaultValue())
        }
    }

    /**
     * Cancelling makes the flow's onCompletion run, which clears mTimeCountDowning and restores
     * the resend label.
     */
    private fun cancelTimer() {
        job?.cancel()
    }

    /**
     * Stops the countdown so the next email's code page sends a new code, returns to page 1 and
     * clears every input. Clearing the email field also triggers its watcher, which hides the
     * blocked note and the clear button.
     */
    private fun changeEmailAccount() {
        cancelTimer()
        switchPage(page = 1)
        mViewBinding.viewLoginCode.etPwd.clearText()
        mViewBinding.viewLoginPhone.etPhone.setText("")
        mViewBinding.viewLoginPassword.etPassword.setText("")
        mViewBinding.viewLogin.etEmailAddress.apply {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
            setText("")
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Validation belongs to the view model; the result also sets the field's border and tip.
     */
    private fun checkEmail(): Boolean {
        val result = mLoginViewModel.checkEmail(mViewBinding.viewLogin.etEmailAddress.getValue())
        setErrorBg(result)
        return result
    }

    /**
     * True restores the grey border and hides the format tip; false shows a red border and the
     * tip.
     */
    private fun setErrorBg(result: Boolean) {
        if (result) {
            mViewBinding.viewLogin.etEmailAddress.setBackgroundResource(R.drawable.common_input_edit_frame_dddddd_4)
            mViewBinding.viewLogin.tvEmailTip.gone()
        } else {
            mViewBinding.viewLogin.etEmailAddress.setBackgroundResource(R.drawable.bg_e72528_4)
            mViewBinding.viewLogin.tvEmailTip.visible()
        }
    }

    /**
     * Registers the callback that each successful login path calls just before dismiss.
     */
    fun onSuccessListener(dismissListener: (() -> Unit)) {
        mSuccessListener = dismissListener
    }

    fun onResendListener(resendListener: (() -> Unit)) {
        mResendListener = resendListener
    }

    fun onCancelListener(cancelListener: (() -> Unit)) {
        mCancelListener = cancelListener
    }

    /**
     * Does nothing when the host has registered no loading callback; the same holds for
     * disLoading.
     */
    private fun showLoading() {
        mShowLoadingListener?.invoke()
    }

    private fun disLoading() {
        mDisLoadingListener?.invoke()
    }

    fun onShowLoadingListener(showLoadingListener: (() -> Unit)) {
        this.mShowLoadingListener = showLoadingListener
    }

    fun onDisLoadingListener(disLoadingListener: (() -> Unit)) {
        this.mDisLoadingListener = disLoadingListener
    }
    /**
     * Called when the code box has been filled, just before the code is submitted.
     */
    fun onInputLoginCodeListener(inputLoginCodeListener: (() -> Unit)) {
        this.mInputLoginCodeListener = inputLoginCodeListener
    }
    companion object {
        private const val KEY_TS_PERIOD = "key_tsPeriod"
        private const val KEY_TS_URL = "key_tsUrl"

        /**
         * Creates the dialog, stores tsPeriod and tsUrl as arguments, applies the animated style
         * and shows it under the class name as tag. Because show commits asynchronously, listeners
         * registered on the returned instance are in place before the view is created.
         */
        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            tsPeriod: String? = null,
            tsUrl: String? = null
        ): ShowGenieLoginDialog {
            val dialog = ShowGenieLoginDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TS_PERIOD, tsPeriod.isDefaultValue())
            bundle.putString(KEY_TS_URL, tsUrl.isDefaultValue())
            dialog.arguments = bundle
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseShowGenieDialogAnim)
            dialog.show(fragmentManager, ShowGenieLoginDialog::class.java.name)
            return dialog
        }
    }
}

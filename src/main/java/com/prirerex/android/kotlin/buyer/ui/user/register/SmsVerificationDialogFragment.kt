/*
 * Shows a dialog where the user enters an SMS code sent to the given country code and phone
 * number, then asks RegisterViewModel to check it. newInstance packs the inputs into the
 * arguments, and the delegated properties read them back. onViewCreated wires the click handlers
 * first and then observes two LiveData results: resend outcomes and verification outcomes. A
 * TimeCountUtil countdown keeps the resend button disabled and grey, and its finish callback
 * re-enables it. When verification succeeds, the dialog notifies the registered
 * OnSubmitClickListener and then dismisses.
 */
package com.prirerex.android.kotlin.buyer.ui.user.register

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogSmsVerificationBinding
import com.prirerex.android.kotlin.buyer.util.TimeCountUtil
import com.prirerex.android.kotlin.buyer.viewmodel.RegisterViewModel
import com.example.ktbaselib.R as BaseR

class SmsVerificationDialogFragment : CommonDialogFragment() {
    private var _binding : DialogSmsVerificationBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, which is why the delayed keyboard task
     * reads _binding directly instead.
     */
    private val binding get() = _binding!!
    /**
     * Created on first access and scoped to this fragment, so both observers and both requests
     * share one ViewModel.
     */
    private val mRegisterViewModel by lazy { ViewModelProviders.of(this).get(RegisterViewModel::class.java) }
    //国家编码
    private var mCountryCode: String by argument(COUNTRY_CODE, "")

    //手机号
    private var mPhoneNumber: String by argument(PHONE_NUMBER, "")

    //邮箱地址
    private var mEmailAddress: String by argument(EMAIL_ADDRESS, "")

    //倒计时字符串
    private var mCountdownNumbers: String by argument(COUNTDOWN_NUMBERS, "")

    //错误信息
    private var mErrorHint: String by argument(ERROR_HINT, "")

    /**
     * Set only through setSubmitClickListener and not stored in the arguments, so a dialog
     * recreated from its arguments has no listener.
     */
    private var mSubmitClickListener: OnSubmitClickListener? = null
    /**
     * Kept so onDestroyView can cancel the running countdown.
     */
    private var timeCountUtil: TimeCountUtil? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSmsVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindObserve()
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvPhoneNumber.setText("+${mCountryCode} ${mPhoneNumber}")
        binding.tvResend.setOnClickListener(SingleClickListener {
            // Clears any previous error text and resets the frame to grey before the new request.
            setEditBg(binding.tvCode, binding.tvPhoneNumberTip, "")
            //发送重发短信
            binding.tvResend.isClickable = false
            // Stays disabled until the resend observer reports a failure or the restarted
            // countdown finishes.
            setTextStyle(binding.tvResend, getString(R.string.otp_resend), R.color.color_CCCCCC, requireContext().getDrawable(R.drawable.common_btn_resend_bg)!!)
            trackResendSAClick()
            resendCode()
        })
        binding.tvSubmit.setOnClickListener(SingleClickListener {
            // Any code of six or more characters is submitted. An empty field shows the required
            // message, and 1 to 5 characters show the correct-code message; for example, "123"
            // gets the correct-code hint.
            if (binding.tvCode.text.toString().length >= 6) {
                trackSubmitSAClick()
                showLoading()
                mRegisterViewModel.otpCheck(
                    mEmailAddress,
                    mCountryCode,
                    mPhoneNumber,
                    binding.tvCode.text.toString()
                )
            } else if (binding.tvCode.text.toString().isEmpty()) {
                setEditBg(
                    binding.tvCode,
                    binding.tvPhoneNumberTip,
                    getString(R.string.str_sms_verification_filed_required)
                )
            } else {
                setEditBg(
                    binding.tvCode,
                    binding.tvPhoneNumberTip,
                    getString(R.string.str_sms_verification_input_correct_code)
                )
            }
        })
        // With an initial error hint, the error is shown and no countdown starts, so the resend
        // button keeps its layout styling.
        if (mErrorHint.isNotNullEmpty()) {
            setEditBg(binding.tvCode, binding.tvPhoneNumberTip, mErrorHint)
        } else {
            //开始倒计时
            binding.tvResend.isClickable = false
            setTextStyle(binding.tvResend, getString(R.string.otp_resend), R.color.color_CCCCCC, requireContext().getDrawable(R.drawable.common_btn_resend_bg)!!)
            startTime(binding.tvResend)
            // Waits 200 ms before raising the keyboard, and does nothing if the view was destroyed
            // in the meantime.
            binding.tvCode.postDelayed({
                val codeView = _binding?.tvCode ?: return@postDelayed
                InputMethodUtil.showKeyboard(context, codeView)
                codeView.requestFocus()
            }, 200)
        }
    }

    private fun resendCode() {
        showLoading()
        mRegisterViewModel.resendCode(mPhoneNumber, mEmailAddress, mCountryCode)
    }

    fun onBindObserve() {
        // isDismiss closes the dialog. A non-empty hintText means the send failed, so the error
        // shows and resend is enabled again. Otherwise the send succeeded, and the server's
        // countdown value restarts the timer.
        mRegisterViewModel.mResendCode.observe(this) { resendCodeEntity ->
            dismissLoading()
            if (resendCodeEntity.isDismiss) {
                dismiss()
            } else {
                if (resendCodeEntity.hintText.isNotNullEmpty()) {
                    // 发送失败
                    setEditBg(binding.tvCode, binding.tvPhoneNumberTip, resendCodeEntity.hintText)
                    setTextStyle(binding.tvResend, getString(R.string.otp_resend), BaseR.color.color_E72528, requireContext().getDrawable(R.drawable.common_btn_resend_able_bg)!!)
                    binding.tvResend.isClickable = true
                } else {
                    //发送成功
                    mCountdownNumbers = resendCodeEntity.countdownNumbers
                    startTime(binding.tvResend)
                }
            }
        }

        // An empty value means the code was accepted; any non-empty text is an error message to
        // show under the input.
        mRegisterViewModel.mVerificationSuccessful.observe(this) {
            dismissLoading()
            if (it.isNotNullEmpty()) {
                //验证码错误
                setEditBg(binding.tvCode, binding.tvPhoneNumberTip, it)
            } else {
                //验证码成功
                mSubmitClickListener?.onSubmitClick()
                // The listener runs before dismiss, while the fragment is still attached.
                dismiss()
            }
        }
    }

    /**
     * true selects the red error frame and false the grey normal frame.
     */
    private fun setEditBg(bgView: View, isInput: Boolean) {
        bgView.setBackgroundResource(
            if (isInput) {
                R.drawable.common_input_edit_frame_e72528_4
            } else {
                R.drawable.common_input_edit_frame_eeeeee_4
            }
        )
    }

    /**
     * Sets the tip text and the frame colour together. A non-empty text gives the red frame, and
     * an empty one restores grey.
     */
    private fun setEditBg(bgView: View, tipsText: TextView, text: String) {
        tipsText.text = text
        tipsText.invisible(text.isNotNullEmpty())
        setEditBg(bgView, text.isNotNullEmpty())
    }

    /**
     * Duration is mCountdownNumbers seconds converted to milliseconds, ticking every 1000 ms. For
     * example, "60" gives 60000 ms, and a blank or non-numeric value falls back to 120 seconds,
     * giving 120000 ms. The finish callback restores the red enabled style and makes the button
     * clickable.
     */
    private fun startTime(tvReSend: TextView) {
        timeCountUtil =
            TimeCountUtil(requireContext(), getString(R.string.otp_resend), tvReSend, ((mCountdownNumbers.toIntOrNull()
                ?: 120) * 1000).toLong(), 1000) {
                setTextStyle(tvReSend, getString(R.string.otp_resend), BaseR.color.color_E72528, requireContext().getDrawable(R.drawable.common_btn_resend_able_bg)!!)
                tvReSend.isClickable = true
            }
        timeCountUtil?.start()
    }

    /**
     * color is a colour resource id, resolved against the current context, so the fragment must be
     * attached.
     */
    private fun setTextStyle(textView: TextView, word: String, color: Int, background: Drawable) {
        textView.background = background
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
        textView.text = word
    }



    /**
     * Sent only after the length check passes, just before the request starts.
     */
    private fun trackSubmitSAClick() {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Submit")
            appendParams("tab_view", "Verify your mobile number")
            track()
        }
    }

    /**
     * Sent on every resend tap, before the request starts.
     */
    private fun trackResendSAClick() {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Resend")
            appendParams("tab_view", "Verify your mobile number")
            track()
        }
    }

    /**
     * Cancelling stops the countdown callback from touching views after they are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if (timeCountUtil.isNotNull()) {
            timeCountUtil?.cancel()
            timeCountUtil = null
        }
    }

    override fun onDismiss(dialog : DialogInterface) {
        super.onDismiss(dialog)
    }

    interface OnSubmitClickListener {
        fun onSubmitClick()
    }

    /**
     * The host must call this on the instance it shows to learn about a successful verification.
     */
    fun setSubmitClickListener(tagClickListener: OnSubmitClickListener) {
        this.mSubmitClickListener = tagClickListener
    }

    companion object {
        private const val COUNTRY_CODE = "countryCode"
        private const val PHONE_NUMBER = "phoneNumber"
        private const val EMAIL_ADDRESS = "emailAddr"
        private const val COUNTDOWN_NUMBERS = "countdownNumbers"
        private const val ERROR_HINT = "errorHint"

        /**
         * The literal keys below match the companion constants that the argument delegates read.
         */
        fun newInstance(
            countryCode: String,//国家码
            phoneNumber: String,//手机号
            emailAddress: String,//邮箱
            countdownNumbers: String,//剩余时间
            errorHint: String//错误信息
        ): SmsVerificationDialogFragment {
            return SmsVerificationDialogFragment().apply {
                var args = Bundle().apply {
                    putString("countryCode", countryCode)
                    putString("phoneNumber", phoneNumber)
                    putString("emailAddr", emailAddress)
                    putString("countdownNumbers", countdownNumbers)
                    putString("errorHint", errorHint)
                }
                // 0 is DialogFragment.STYLE_NORMAL, paired with the base library's dialog
                // animation theme.
                setStyle(0, BaseR.style.BaseDialogAnim)
                // Positioned at CommonDialogFragment.BOTTOM, full width, with wrap-content height.
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                arguments = args
            }
        }
    }
}

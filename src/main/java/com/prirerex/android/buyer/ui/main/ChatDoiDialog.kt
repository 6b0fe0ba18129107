/*
 * Shows a bottom-aligned dialog where the user enters a six-digit code sent to the email passed in
 * through `showDialog`, with a countdown-limited resend link. `onViewCreated` reads the email,
 * sets up the code box, close and resend actions, starts the countdown and calls `initListener` to
 * observe the view model's results. A full code goes to `checkCode`, then `getDoiCodeCheck`, and
 * the verified result either fires the success callback or flashes the code red and clears it. The
 * host supplies loading, success, cancel, resend and input behaviour through the `on*Listener`
 * setters, and any callback left unset is skipped.
 */
package com.prirerex.android.buyer.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogChatDoiBinding
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChatDoiDialog : DialogFragment() {


    /**
     * Assigned in `onCreateView`, so reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mViewBinding: LayoutDialogChatDoiBinding


    /**
     * Every callback is invoked with `?.`, so a null one makes its event a no-op.
     */
    private var mResendListener: (() -> Unit)? = null
    private var mSuccessListener: (() -> Unit)? = null
    private var mCancelListener: (() -> Unit)? = null
    private var mShowLoadingListener: (() -> Unit)? = null
    private var mDisLoadingListener: (() -> Unit)? = null
    private var mInputCodeListener: (() -> Unit)? = null

    /**
     * Scoped to this fragment and created on first use, which is `initListener` in
     * `onViewCreated`.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(RfiDoiViewModel::class.java)
    }

    /**
     * Filled from arguments in `onViewCreated`, and stays empty if the key is absent.
     */
    private var mEmail = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mViewBinding = LayoutDialogChatDoiBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }


    /**
     * Back press and outside taps cannot close the dialog, so it closes only through `dismiss`,
     * for example from the close icon. The window is pinned to the bottom at full width and
     * content height, with its decor padding removed.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Without a window there is nothing to lay out, so the rest is skipped.
        val window = dialog?.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM)
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first keeps everything except the width and height that
        // are overridden below.
        params.copyFrom(window.attributes)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mEmail = arguments?.getString(KEY_EMAIL, "") ?: ""

        mViewBinding.tvHomeDoiEmail.text = mEmail

        // The two strings are joined, and the span runs from the end of the first string to the
        // end of the whole string. For example, with lengths 20 and 16 it covers indices 20 to 36,
        // so only the second part is coloured, underlined and opens the chat bot.
        val verifyStr = getString(R.string.failed_to_verify_your_account)
        val ruestStr = getString(R.string.failed_to_verify_customer_service)
        val totalStr = verifyStr + ruestStr
        SpannableStringUtil.setColorUnderlineSpanAndListener(
            mViewBinding.tvRfIDoiTip, totalStr, verifyStr.length, totalStr.length,
            requireActivity().getColor(R.color.color_666666)
        ) {
            ChatBotActivity.start(requireActivity())
        }

        // The box shows plain digits on a white background with gray borders. The change listener
        // fires on every edit but checks the code only once the text reaches the box's
        // `textLength`.
        with(mViewBinding.etRfiDoiPwd) {
            setPwd(false)
            setBackColor(R.color.white)
            setWaitInput(true)
            setcheckedColorColor(ContextCompat.getColor(requireContext(), R.color.color_DDDDDD))
            setdefaultColorColor(ContextCompat.getColor(requireContext(), R.color.color_DDDDDD))
            setOnTextChangeListener {
                if (it.length == textLength) {
                    checkCode(it)
                    mInputCodeListener?.invoke()
                }
            }
        }
        // The cancel callback runs before `dismiss`, so the host sees it while the dialog is still
        // attached.
        mViewBinding.ivHomeDoiCodeClose.setOnClickListener(SingleClickListener {
            mCancelListener?.invoke()
            dismiss()
        })

        // The countdown is restarted by the `mChatDoiSendCode` observer, and only when the send
        // succeeds, not by this click.
        mViewBinding.tvRfIDoiResend.setOnClickListener(SingleClickListener {
            sendCode()
            mResendListener?.invoke()
        })
        // Runs on open, so resend starts disabled for the first countdown.
        startTimeCuntDown()

        initListener()
        // Focusing the box and requesting a visible soft input raises the keyboard for immediate
        // typing.
        mViewBinding.etRfiDoiPwd.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        showDialogTrack()
    }

    private fun showDialogTrack() {
        TrackApi.createTrack("SA_gsMiniDoi").apply { setMiniDoiSource("Chat") }.track()
    }

    private fun inputDialogTrack() {
        TrackApi.createTrack("SA_gsDoiTrigger").apply { setMiniDoiSource("Chat") }.track()
    }

    private fun resultDialogTrack() {
        TrackApi.createTrack("SA_gsDoiResult").apply { setMiniDoiSource("Chat") }.track()
    }

    private fun initListener() {
        // Loading is hidden for both outcomes. Success only reports through the callback and does
        // not dismiss the dialog. Failure turns the digits and border red, then after 1000 ms
        // clears the text and restores the gray colours.
        mViewModel.mDoiVerifiedCode.observe(this, Observer {
            disLoading()
            if (it) {
                resultDialogTrack()
                ToastUtil.show(requireActivity().getString(R.string.tv_home_doi_verified_success))
                mSuccessListener?.invoke()
            } else {
                with(mViewBinding.etRfiDoiPwd) {
                    setPwdTextColor(ContextCompat.getColor(requireContext(), R.color.color_E72528))
                    updateCheckedColorColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_E72528
                        )
                    )
                    postDelayed({
                        // If the dialog was dismissed during the delay, `requireContext` would
                        // throw, so the reset is skipped.
                        if (!isAdded) return@postDelayed
                        mViewBinding.etRfiDoiPwd.clearText()
                        with(mViewBinding.etRfiDoiPwd) {
                            setPwdTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_444444
                                )
                            )
                            setdefaultColorColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_DDDDDD
                                )
                            )
                            setcheckedColorColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_DDDDDD
                                )
                            )
                        }
                    }, 1000L)
                }
            }
        })

        // `TextUtils.isEmpty` is true for both null and "", so only real messages are toasted.
        mViewModel.mDoiCheckMsg.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.show(it)
            }
        })
        // A failed send just hides loading and leaves the resend link enabled.
        mViewModel.mChatDoiSendCode.observe(this, Observer {
            disLoading()
            if (it) {
                startTimeCuntDown()
            }
        })
    }


    /**
     * All setters only store the lambda, so they must be called on the returned instance to have
     * any effect.
     */
    fun onSuccessListener(dismissListener: () -> Unit) {
        mSuccessListener = dismissListener
    }

    fun onResendListener(resendListener: () -> Unit) {
        mResendListener = resendListener
    }

    fun onCancelListener(cancelListener: () -> Unit) {
        mCancelListener = cancelListener
    }

    fun onShowLoadingListener(listener: () -> Unit) {
        mShowLoadingListener = listener
    }

    fun onDisLoadingListener(listener: () -> Unit) {
        mDisLoadingListener = listener
    }

    fun onInputCodeListener(inputCodeListener: () -> Unit) {
        mInputCodeListener = inputCodeListener
    }

    companion object {
        private const val KEY_EMAIL = "key_email"

        /**
         * The email travels in the arguments bundle rather than a field, so a recreated fragment
         * still finds it. The instance is returned so callers can attach callbacks.
         */
        fun showDialog(fragmentManager: FragmentManager, email: String): ChatDoiDialog {
            val dialog = ChatDoiDialog()
            val bundle = Bundle().apply {
                putString(KEY_EMAIL, email)
            }
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
            dialog.show(fragmentManager, ChatDoiDialog::class.java.name)
            return dialog
        }
    }

    // Disables the resend button and counts down once per second until it can be used again
    private fun startTimeCuntDown() {
        // The loop emits 120 down to 0, each value after a one-second delay, so it runs for 121
        // emissions, about 121 s, showing the resend text with "(120s)" and so on. `onStart`
        // disables and dims the link before the first delay. `onCompletion` re-enables it after
        // normal end, an error swallowed by `catch`, or cancellation when `lifecycleScope` ends.
        lifecycleScope.launch {
            val time = 120
            flow {
                for (i in time downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.onStart {
                mViewBinding.tvRfIDoiResend.isEnabled = false
                mViewBinding.tvRfIDoiResend.alpha = 0.6F
            }.onCompletion {
                mViewBinding.tvRfIDoiResend.isEnabled = true
                mViewBinding.tvRfIDoiResend.text = getString(R.string.tv_rfi_doi_resend)
                mViewBinding.tvRfIDoiResend.alpha = 1F
            }.catch {}.collectLatest {
                mViewBinding.tvRfIDoiResend.text =
                    getString(R.string.tv_rfi_doi_resend) + "($it" + "s)"
            }
        }
    }

    /**
     * Keyboard is hidden while the request runs. Loading is hidden by the `mChatDoiSendCode`
     * observer.
     */
    private fun sendCode() {
        showLoading()
        KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
        mViewModel.getDoiCodeSend(RfiDoiType.ChatType.getType(), "0")
    }

    private fun checkCode(code: String) {
        // Rechecks the box's current value for exactly six characters before showing loading,
        // tracking and sending `code` for verification.
        if (mViewBinding.etRfiDoiPwd.value.length == 6) {
            showLoading()
            inputDialogTrack()
            KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
            mViewModel.getDoiCodeCheck(code)
        }
    }

    /**
     * Loading UI lives entirely in the host, so without this callback nothing is shown.
     */
    private fun showLoading() {
        mShowLoadingListener?.invoke()
    }

    private fun disLoading() {
        mDisLoadingListener?.invoke()
    }

}

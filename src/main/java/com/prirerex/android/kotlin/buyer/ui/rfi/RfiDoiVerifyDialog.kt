/*
 * Shows the email a verification code was sent to, collects the code in a segmented input, and
 * lets the user resend it after a countdown. showDialog puts the email in the arguments and shows
 * the dialog. onViewCreated then wires the input, starts the countdown and observes three
 * RfiDoiViewModel LiveData results. A full-length entry goes through checkCode to getDoiCodeCheck,
 * and the answer in mDoiVerifiedCode either fires the success callback and dismisses, or flashes
 * the input red and resets it. The host shows and hides loading through optional callbacks.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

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
import com.example.ktbaselib.ext.getValue
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogRfiDoiVerifyBinding
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @description 验证码弹窗
 */
class RfiDoiVerifyDialog : DialogFragment() {
    /**
     * Scoped to this dialog through ViewModelProviders.of(this), and created lazily on first use
     * in initListener.
     */
    private val mViewModel: RfiDoiViewModel by lazy { ViewModelProviders.of(this).get(RfiDoiViewModel::class.java) }

    /**
     * Filled from the arguments in onViewCreated, and stays empty if no email was passed.
     */
    private var mEmail = ""
    /**
     * Invoked only after a successful check, just before dismiss; the Later button never fires it.
     */
    private var mSuccessListener: (() -> Unit)? = null
    /**
     * showLoading calls this before each check or resend request.
     */
    private var mShowLoadingListener: (() -> Unit)? = null
    /**
     * disLoading calls this when a check or send result arrives.
     */
    private var mDisLoadingListener: (() -> Unit)? = null
    /**
     * Fired after each full-length entry, after checkCode has run.
     */
    private var mInputCodeListener: (() -> Unit)? = null

    /**
     * Assigned in onCreateView, so nothing may read it before the view exists.
     */
    private lateinit var mViewBinding: LayoutDialogRfiDoiVerifyBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mViewBinding = LayoutDialogRfiDoiVerifyBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so the user leaves only
     * through Later or a successful check.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }

        val window = dialog?.window
        // With MATCH_PARENT width below, this padding makes the dialog screen-wide minus 25dp on
        // each side.
        window?.decorView?.setPadding(DisplayUtil.dpToPx(25f), 0, DisplayUtil.dpToPx(25f), 0)
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val lp = WindowManager.LayoutParams()
            // copyFrom keeps the style's existing window attributes and overrides only the width
            // and height.
            lp.copyFrom(window.attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽高可设置具体大小
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default covers a missing key, and the elvis covers missing arguments.
        mEmail = arguments?.getString(KEY_EMAIL, "") ?: ""
        mViewBinding.tvRfIDoiEmail.text = mEmail

        mViewBinding.etRfiDoiPwd.apply {
            setPwd(false)
            setBackColor(com.example.ktbaselib.R.color.white)
            setWaitInput(true)
            setcheckedColorColor(ContextCompat.getColor(requireActivity(), R.color.color_DDDDDD))
            setdefaultColorColor(ContextCompat.getColor(requireActivity(), R.color.color_DDDDDD))
            // For example, with textLength 6, typing a fifth digit hides the error and a sixth
            // triggers the check. Empty text, as after clearText, changes nothing, so an error
            // stays visible until the next digit.
            setOnTextChangeListener { s ->
                if (s.length == textLength) {
                    // checkCode checks for exactly 6 characters itself, while mInputCodeListener
                    // fires whenever the input is full.
                    checkCode(s)
                    mInputCodeListener?.invoke()
                } else if (s.isNotEmpty()) {
                    //隐藏错误提示
                    mViewBinding.tvRfIDoiError.gone()
                }
            }
        }

        mViewBinding.tvRfIDoiLater.setOnClickListener(SingleClickListener {
            dismiss()
        })

        mViewBinding.tvRfIDoiResend.setOnClickListener(SingleClickListener {
            //重新发送验证码
            sendCode()
        })

        // The resend button is locked from the moment the dialog opens.
        startTimer()

        initListener()
        mViewBinding.etRfiDoiPwd.requestFocus()
        // The input gets focus and the keyboard is forced visible, so typing can start at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        showDialogTrack()// track
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Each of the three track events carries the mini-DOI source "RFI". This one records that the
     * dialog was shown.
     */
    private fun showDialogTrack() {
        val config = TrackApi.createTrack("SA_gsMiniDoi")
        config.setMiniDoiSource("RFI")
        config.track()
    }

    /**
     * Records that a full code was entered and sent for checking.
     */
    private fun inputDialogTrack() {
        val config = TrackApi.createTrack("SA_gsDoiTrigger")
        config.setMiniDoiSource("RFI")
        config.track()
    }

    /**
     * Records a successful verification.
     */
    private fun resultDialogTrack() {
        val config = TrackApi.createTrack("SA_gsDoiResult")
        config.setMiniDoiSource("RFI")
        config.track()
    }

    private fun initListener() {
        // true ends the flow. false disables the input, paints it red and restores it one second
        // later.
        mViewModel.mDoiVerifiedCode.observe(this, Observer {
            //disLoading
            disLoading()
            if (it) {
                //验证码验证成功
                resultDialogTrack()

                mSuccessListener?.invoke()

                dismiss()
            } else {
                mViewBinding.etRfiDoiPwd.apply {
                    isEnabled = false
                    updateCheckedColorColor(
                            ContextCompat.getColor(
                                    requireActivity(),
                                    com.example.ktbaselib.R.color.color_E72528
                            )
                    )
                    setPwdTextColor(ContextCompat.getColor(requireActivity(), com.example.ktbaselib.R.color.color_E72528))

                    postDelayed({
                        // The dialog may be dismissed within that second, and requireActivity
                        // would throw once it is detached.
                        if (!isAdded) return@postDelayed
                        clearText()
                        isEnabled = true
                        KeyboardUtils.showSoftInput(mViewBinding.etRfiDoiPwd)
                        setPwdTextColor(
                                ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.color_444444
                                )
                        )
                        setdefaultColorColor(
                                ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.color_DDDDDD
                                )
                        )
                        setcheckedColorColor(
                                ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.color_DDDDDD
                                )
                        )
                    }, 1000)
                }
            }
        })

        // Empty messages are ignored, so this never hides the label; only the text-change listener
        // hides it.
        mViewModel.mDoiCheckMsg.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                mViewBinding.tvRfIDoiError.text = it
                mViewBinding.tvRfIDoiError.visible()
            }
        })

        // On a false result the button stays enabled, because the earlier countdown had to finish
        // before a resend was possible.
        mViewModel.mChatDoiSendCode.observe(this, Observer {
            //disLoading
            disLoading()
            if (it) {
                //验证码发送成功
                startTimer()
            }
        })
    }

    /**
     * Registered by the host, usually on the instance that showDialog returns.
     */
    fun onSuccessListener(dismissListener: () -> Unit) {
        mSuccessListener = dismissListener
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

    /**
     * Counts from 120 down to 0, waiting a second before each value, so "(120s)" appears after one
     * second and a full run takes about 121 seconds. onStart disables and greys the button at
     * once. onCompletion restores the plain label and the active style. Because the button stays
     * disabled for the whole run, a resend can only start a new timer after the previous one has
     * completed. The coroutine runs in lifecycleScope.
     */
    private fun startTimer() {
        lifecycleScope.launch {
            flow {
                for (i in 120 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.onStart {
                mViewBinding.tvRfIDoiResend.isEnabled = false

                mViewBinding.tvRfIDoiResend.setTextColor(
                        ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_CCCCCC
                        )
                )
                mViewBinding.tvRfIDoiResend.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.bg_tag_f6f6f6f_24dp)

            }.onCompletion {
                mViewBinding.tvRfIDoiResend.isEnabled = true
                mViewBinding.tvRfIDoiResend.text = getString(R.string.tv_rfi_doi_resend)
                mViewBinding.tvRfIDoiResend.setTextColor(
                        ContextCompat.getColor(
                                requireActivity(),
                                com.example.ktbaselib.R.color.white
                        )
                )
                mViewBinding.tvRfIDoiResend.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.bg_common_22_fc573f_e50113
                )

            }.catch {

            }.collectLatest {
                // For example, the value 45 gives the resend text followed by "(45s)".
                mViewBinding.tvRfIDoiResend.text =
                        getString(R.string.tv_rfi_doi_resend) + "(${it}s)"
            }
        }
    }

    /**
     * Hides the keyboard before requesting a new code. The result arrives through
     * mChatDoiSendCode.
     */
    private fun sendCode() {
        showLoading()
        KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
        mViewModel.getDoiCodeSend(RfiDoiType.RfiActType.getType(), "0")
    }

    private fun checkCode(code: String) {
        // The check reads the input's current value, while the request sends the code passed in.
        if (mViewBinding.etRfiDoiPwd.getValue().length == 6) {
            //校验验证码
            showLoading()
            // track input dialog
            inputDialogTrack()
            KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
            mViewModel.getDoiCodeCheck(code)
        }
    }

    /**
     * Does nothing if the host registered no listener; the same holds for disLoading.
     */
    private fun showLoading() {
        mShowLoadingListener?.invoke()
    }

    private fun disLoading() {
        mDisLoadingListener?.invoke()
    }

    companion object {
        private const val KEY_EMAIL = "key_email"

        /**
         * Passes the email through the arguments and tags the fragment with the class name. The
         * instance is returned so the caller can attach its callbacks.
         */
        fun showDialog(fragmentManager: FragmentManager, email: String): RfiDoiVerifyDialog {
            val dialog = RfiDoiVerifyDialog()
            val bundle = Bundle()
            bundle.putString(KEY_EMAIL, email)
            dialog.arguments = bundle
            dialog.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.shareDialog
            )
            dialog.show(fragmentManager, RfiDoiVerifyDialog::class.java.name)
            return dialog
        }
    }

    /**
     * This and the following overrides forward visibility and lifecycle changes to Sensors
     * Analytics fragment tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

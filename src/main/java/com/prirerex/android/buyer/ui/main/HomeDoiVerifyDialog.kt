/*
 * Shows a bottom-anchored dialog that cannot be cancelled by touch. It displays an email address,
 * takes a verification code, sends it to RfiDoiViewModel for checking, and allows a resend after a
 * countdown. showDialog passes the email through arguments. onViewCreated wires the code field and
 * the close and resend buttons, starts the countdown and subscribes to three view-model streams in
 * initListener. A full code triggers checkCode; success calls the host callback and dismisses,
 * failure flashes the field red and clears it after one second. Loading display is delegated to
 * host callbacks, which are skipped while unset.
 */
package com.prirerex.android.buyer.ui.main

import android.annotation.SuppressLint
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
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogHomeDoiVerifyBinding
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

class HomeDoiVerifyDialog : DialogFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the observers in initListener
     * and the send and check calls all share one instance.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(RfiDoiViewModel::class.java) }
    /**
     * Host-supplied loading and input callbacks; each is invoked with ?. so an unregistered one is
     * silently skipped.
     */
    private var mShowLoadingListener: (() -> Unit)? = null
    private var mDisLoadingListener: (() -> Unit)? = null
    private var mInputCodeListener: (() -> Unit)? = null

    private var mSuccessListener: (() -> Unit)? = null

    /**
     * Filled from arguments in onViewCreated; stays empty when no email was passed.
     */
    private var mEmail = ""

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: LayoutDialogHomeDoiVerifyBinding

    companion object {

        private const val KEY_EMAIL = "key_email"

        /**
         * Stores the email in the arguments bundle rather than a field, so it survives fragment
         * recreation. It returns the instance so the caller can register the on*Listener
         * callbacks.
         */
        fun showDialog(fragmentManager: FragmentManager, email: String): HomeDoiVerifyDialog {

            val dialog = HomeDoiVerifyDialog()
            val bundle = Bundle()
            bundle.putString(KEY_EMAIL, email)
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
            dialog.show(fragmentManager, HomeDoiVerifyDialog::class.java.name)

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = LayoutDialogHomeDoiVerifyBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // With both disabled, the dialog closes only through the close icon or a successful check.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Window attributes are set here because the dialog window exists by onStart; the result
        // is a full-width, content-height sheet at the bottom.
        val window = dialog?.window

        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(it.attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            it.attributes = lp
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "" default and the elvis both cover missing arguments, so mEmail is never null.
        mEmail = arguments?.getString(KEY_EMAIL, "") ?: ""

        mViewBinding.tvHomeDoiEmail.text = mEmail
        mViewBinding.etRfiDoiPwd.apply {
            setPwd(false)
            setBackColor(R.color.white)
            setWaitInput(true)
            setcheckedColorColor(
                ContextCompat.getColor(
                    this@HomeDoiVerifyDialog.requireContext(),
                    R.color.color_DDDDDD
                )
            )
            setdefaultColorColor(
                ContextCompat.getColor(
                    this@HomeDoiVerifyDialog.requireContext(),
                    R.color.color_DDDDDD
                )
            )

            // Fires only once the entered length equals the field's textLength. mInputCodeListener
            // runs even if checkCode then declines, because checkCode separately requires exactly
            // 6 characters.
            setOnTextChangeListener { code ->
                if (code.length == this.textLength) {
                    checkCode(code)
                    mInputCodeListener?.invoke()
                }
            }
        }

        mViewBinding.ivHomeDoiCodeClose.setOnClickListener(SingleClickListener {
            dismiss()
        })

        // The resend button is disabled by startTimer during each countdown, so this runs only
        // after a countdown ends.
        mViewBinding.tvRfIDoiResend.setOnClickListener(SingleClickListener {
            sendCode()
        })


        //开启定时器
        startTimer()

        // Observers are registered with the fragment as lifecycle owner, after the timer has
        // started.
        initListener()

        //弹出键盘并且获取焦点
        mViewBinding.etRfiDoiPwd.requestFocus()
        // Forces the keyboard open together with the focus request above.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        showDialogTrack()
        // Forwards the view-created event to the analytics helper, like the lifecycle overrides at
        // the end.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * The three track methods differ only in event name; all tag the same source value.
     */
    private fun showDialogTrack() {
        val track = TrackApi.createTrack("SA_gsMiniDoi")
        track.setMiniDoiSource("Global_2")
        track.track()
    }

    private fun inputDialogTrack() {
        val track = TrackApi.createTrack("SA_gsDoiTrigger")
        track.setMiniDoiSource("Global_2")
        track.track()
    }

    private fun resultDialogTrack() {
        val track = TrackApi.createTrack("SA_gsDoiResult")
        track.setMiniDoiSource("Global_2")
        track.track()
    }



    @SuppressLint("ResourceAsColor")
    private fun initListener() {

        // Receives the check result. Loading is hidden first on both branches, because checkCode
        // showed it.
        mViewModel.mDoiVerifiedCode.observe(this) {
            // 关闭Loading
            disLoading()
            // On success the tracking event and host callback run before dismiss, while the
            // fragment is still attached.
            if (it) {
                resultDialogTrack()
                mSuccessListener?.invoke()
                dismiss()
            } else {

                //错误标示
                mViewBinding.etRfiDoiPwd.apply {
                    // Input is disabled while the red error state is shown, so no new code is
                    // entered during the one-second flash.
                    isEnabled = false

                    updateCheckedColorColor(
                        ContextCompat.getColor(
                            this@HomeDoiVerifyDialog.requireContext(),
                            R.color.color_E72528
                        )
                    )
                    //修改显示的文字颜色
                    setPwdTextColor(
                        ContextCompat.getColor(
                            this@HomeDoiVerifyDialog.requireContext(),
                            R.color.color_E72528
                        )
                    )

                    //1s后清空并恢复输入
                    this.postDelayed({
                        // Skips the reset if the dialog was dismissed within that second, since
                        // requireContext would throw once detached.
                        if (!isAdded) return@postDelayed
                        this.clearText()
                        isEnabled = true

                        // Reopens the keyboard that checkCode hid before the request.
                        KeyboardUtils.showSoftInput(this)

                        setPwdTextColor(
                            ContextCompat.getColor(
                                this@HomeDoiVerifyDialog.requireContext(),
                                R.color.color_444444
                            )
                        )

                        setdefaultColorColor(
                            ContextCompat.getColor(
                                this@HomeDoiVerifyDialog.requireContext(),
                                R.color.color_DDDDDD
                            )
                        )
                        setcheckedColorColor(
                            ContextCompat.getColor(
                                this@HomeDoiVerifyDialog.requireContext(),
                                R.color.color_DDDDDD
                            )
                        )

                    }, 1_000)


                }
            }
        }

        // Shows non-empty messages from the view model as a toast; empty or null ones are ignored.
        mViewModel.mDoiCheckMsg.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ToastUtil.show(it)
            }
        }

        // Resend result: success restarts the countdown, failure only hides loading and leaves
        // resend enabled.
        mViewModel.mChatDoiSendCode.observe(this) {
            disLoading()
            if (it) {
                // 开启定时器
                startTimer()
            }
        }
    }

    /**
     * Despite the parameter name, this callback runs on successful verification, just before
     * dismiss.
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
     * Launches a countdown that emits 120 down to 0, each after a one-second delay, so 121 ticks
     * take about 121 s. The label reads "(120s)" after the first second and "(0s)" last.
     * onCompletion also runs if the lifecycle scope cancels the flow; catch swallows any error so
     * the coroutine ends quietly.
     */
    private fun startTimer() {
        lifecycleScope.launch {
            flow {
                for (i in 120 downTo 0) {
                    delay(1_000)
                    emit(i)
                }
            }.onStart {
                // onStart runs before the first delay, so resend is disabled and dimmed at once.
                mViewBinding.tvRfIDoiResend.isEnabled = false
                mViewBinding.tvRfIDoiResend.alpha = 0.6f
            }.onCompletion {
                mViewBinding.tvRfIDoiResend.isEnabled = true
                mViewBinding.tvRfIDoiResend.text = getString(R.string.tv_rfi_doi_resend)
                mViewBinding.tvRfIDoiResend.alpha = 1f
            }.catch { }.collectLatest {
                mViewBinding.tvRfIDoiResend.text =
                    getString(R.string.tv_rfi_doi_resend) + "(${it}s)"
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        // Loading is shown here and hidden by the mChatDoiSendCode observer.
        showLoading()
        KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
        mViewModel.getDoiCodeSend(RfiDoiType.GlobalActType.getType(), "0")
    }

    /**
     * 校验验证码
     */
    private fun checkCode(code: String) {
        // Checks the field's current value instead of the code parameter; shorter or longer input
        // sends no request.
        if (mViewBinding.etRfiDoiPwd.value.length == 6) {
            // Loading is shown here and hidden by the mDoiVerifiedCode observer, which also
            // restores the keyboard on failure.
            showLoading()
            inputDialogTrack()
            KeyboardUtils.hideSoftInput(mViewBinding.etRfiDoiPwd)
            mViewModel.getDoiCodeCheck(code)
        }

    }

    /**
     * Both loading helpers only forward to the host callbacks, doing nothing when those are unset.
     */
    private fun showLoading() {
        mShowLoadingListener?.invoke()
    }

    private fun disLoading() {
        mDisLoadingListener?.invoke()
    }


    /**
     * These overrides call super and then report each visibility or lifecycle change to the
     * analytics helper.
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

/*
 * Shows a centered, fixed-width dialog that asks the user to verify their account by email, and
 * rate-limits the resend button with a 120-second countdown. show() passes a flag in the arguments
 * saying whether to send the verification email as soon as the dialog opens. onViewCreated reads
 * that flag and wires the buttons, then either sends the email at once or starts the countdown.
 * Each send goes through the view model, whose sendDoiVerifyData result hides the loading
 * indicator and, on success, shows a toast. The countdown subscription lives in mdDisposable and
 * is disposed when the dialog is dismissed.
 */
package com.prirerex.android.buyer.ui.supplier.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 交换名片时的账号验证弹窗
 */
class ExchangeCardVerifyAccountDialog : DialogFragment() {

    private val mViewModel: NewSupplierDetailsViewModel by lazy {
        ViewModelProviders.of(this)[NewSupplierDetailsViewModel::class.java]
    }
    private lateinit var mViewBinding: View
    private lateinit var resendBtn: Button
    private var mdDisposable: Disposable? = null
    /**
     * Each value set here drives LoadingObserver, which is attached in onViewCreated: true shows
     * loading, false hides it.
     */
    private val mLoadingState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<Boolean>() }
    /**
     * True only until the first successful send; the result observer clears it so later successes
     * start the countdown.
     */
    private var isNeedSeedEmail:Boolean = false

    companion object {
        /**
         * @param isNeedSeedEmail 是否需要在打开时发送邮箱验证
         */
        fun show(manager: FragmentManager, isNeedSeedEmail: Boolean = false) {
            ExchangeCardVerifyAccountDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isNeedSeedEmail", isNeedSeedEmail)
                }
                // The tag is the companion's class name, so every instance shown through this
                // method shares one tag.
                show(manager, this@Companion.javaClass.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mViewBinding = inflater.inflate(R.layout.dialog_exchange_card_verify_account, container, false)
        return mViewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingState.observe(
                this,
                LoadingObserver(activity, isCancellable)
        )
        //确认是否需要先发送验证邮件
        isNeedSeedEmail = arguments?.getBoolean("isNeedSeedEmail", false) ?: false
        initDialogGravity()
        view.findViewById<View>(R.id.laterBtn).setOnClickListener(SingleClickListener {
            dismiss()
        })
        // Must be assigned before startCountDown runs, because that method uses this lateinit
        // field without checking it.
        resendBtn = view.findViewById(R.id.resendBtn)
        resendBtn.setOnClickListener(SingleClickListener {
            sendDoiVerify()
        })
        // An auto-send at open does not call showLoading, so dismissLoading here just sets false.
        // A false result only hides loading and leaves the button as it is.
        mViewModel.sendDoiVerifyData.observe(this) {
            dismissLoading()
            if (it) {
                // After the automatic send succeeds, no countdown starts, so resend is usable
                // right away. Later successful resends each start a new 120-second countdown.
                if(!isNeedSeedEmail){
                    startCountDown()
                }
                isNeedSeedEmail = false
                mViewModel.showSuccessToast()
            }
        }

        //需要时直接发送验证邮件，否则开始重发倒计时
        if(isNeedSeedEmail){
            mViewModel.sendDoiVerify()
        }else{
            startCountDown()
        }
        //弹窗曝光埋点
        showDialogTrack()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
    /**
     * 弹窗转化sa点
     */
    private fun showDialogTrack() {
        val track = TrackApi.createTrack("SA_gsMiniDoi")
        track.setMiniDoiSource("Exchange Card")
        track.track()
    }

    private fun sendDoiVerify() {
        showLoading()
        mViewModel.sendDoiVerify()
    }

    private fun initDialogGravity() {
        dialog?.window?.apply {
            var lp = WindowManager.LayoutParams()
            setGravity(Gravity.CENTER)
            // The width is the screen width minus 37dp on each side, converted to pixels.
            val marge: Int = DisplayUtil.dpToPx(37f)
            setLayout(
                    DisplayUtil.getScreenWidth() - marge - marge,
                    WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // This runs after the window has been sized, and the touch-outside setting on the next
        // line is applied on top of it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun startCountDown() {
        val totalSecond = 120L
        val unitSecond = 1L
        resendBtn.isEnabled = false
        resendBtn.setBackgroundResource(R.drawable.bg_resend_btn_countdown_shape)
        val string = GSApplication.getInstance().getString(R.string.tv_rfi_doi_resend)
        resendBtn.text = "$string(${totalSecond}s)"
        // intervalRange emits 0 through 120 with no initial delay, one value per second, so the
        // label counts from 120s down to 0s. For example, value 0 shows 120s and value 120 shows
        // 0s. About 120 seconds pass before completion restores the button.
        mdDisposable =
                Flowable.intervalRange(
                        0, totalSecond + 1,
                        0, unitSecond,
                        TimeUnit.SECONDS
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { second ->
                            resendBtn.text = "$string(${totalSecond - second}s)"
                        }
                        .doOnComplete {
                            // This runs only when the full range has been emitted, not when the
                            // subscription is disposed by onDismiss.
                            resendBtn.isEnabled = true
                            resendBtn.text = string
                            resendBtn.setBackgroundResource(R.drawable.bg_resend_btn_shape)
                        }
                        .subscribe()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the timer so it no longer updates resendBtn after the dialog is gone.
        mdDisposable?.dispose()
        super.onDismiss(dialog)
    }

    protected fun showLoading() {
        mLoadingState.value = true
    }

    protected fun dismissLoading() {
        mLoadingState.value = false
    }

    /**
     * Passed to LoadingObserver in onViewCreated as its second argument.
     */
    protected open val isCancellable: Boolean
        protected get() = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This and the following lifecycle overrides each call super first and then forward the
        // same event to FragmentTrackHelper.
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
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
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
}

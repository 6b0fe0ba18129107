/*
 * Shows a centered coupon dialog that a back press or an outside tap does not dismiss; it closes
 * through its close button or close(). The companion showDialog creates and shows it. Callers
 * attach a tap action with setImageOnclickListener, which is read at tap time, so it may be set
 * after showing. onCreateView inflates the binding, onViewCreated picks the login-dependent image
 * and wires the clicks, and onStart sizes the window each time the fragment starts. Lifecycle and
 * visibility callbacks are forwarded to the Sensors Data fragment tracker.
 */
package com.prirerex.android.kotlin.buyer.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogHomeGetCouponBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class HomeGetCouponDialog : DialogFragment() {

    /**
     * Action for taps on viewClick; it stays null until setImageOnclickListener is called, and
     * until then a tap does nothing.
     */
    private var onClickListener: (() -> Unit)? = null

    /**
     * Assigned in onCreateView; setupView and onBindListener run later from onViewCreated, so the
     * binding is ready when they use it.
     */
    private lateinit var mViewBinding: DialogHomeGetCouponBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogHomeGetCouponBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog?.window?.apply {
            // Horizontal padding of dpToPx(34f) on the decor view, together with the MATCH_PARENT
            // width below, leaves a gap on each side of the dialog.
            decorView.setPadding(DisplayUtil.dpToPx(34f), 0, DisplayUtil.dpToPx(34f), 0)
        }
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun setupView() {
        mViewBinding.apply {
            // The login state is read once, when the view is created; logging in while the dialog
            // is showing does not swap the image.
            if (LoginContext.isLogin()) {
                ivGet.setImageResource(R.mipmap.pop_get_login)
            } else {
                ivGet.setImageResource(R.mipmap.pop_get_un_login)
            }
        }
    }

    fun close() {
        // Allows state loss, so this can be called after the host has saved its state without
        // throwing.
        dismissAllowingStateLoss()
    }

    fun setImageOnclickListener(listener: (() -> Unit)) {
        this.onClickListener = listener
    }

    private fun onBindListener() {
        mViewBinding.apply {
            ivCloseCoupon.setOnClickListener(SingleClickListener {
                dismissAllowingStateLoss()
            })
            viewClick.setOnClickListener(SingleClickListener {
                // The field is read when the tap happens, not when the listener is bound, so a
                // listener set later still takes effect.
                onClickListener?.invoke()
            })
        }
    }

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

    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager): HomeGetCouponDialog {
            val dialog = HomeGetCouponDialog().apply {
                // The style is set before show so that it applies when the dialog is created.
                setStyle(DialogFragment.STYLE_NORMAL, R.style.shareDialog)
            }
            // show does not look for an existing fragment with this tag, so each call adds another
            // dialog.
            dialog.show(fragmentManager, HomeGetCouponDialog::class.java.name)
            return dialog
        }
    }
}

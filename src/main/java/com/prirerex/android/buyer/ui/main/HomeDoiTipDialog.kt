package com.prirerex.android.buyer.ui.main

import android.os.Bundle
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
import com.prirerex.android.buyer.databinding.LayoutDialogHomeDoiTipBinding

/**
 * Asks the user to verify the e-mail address (DOI); "Verify now" closes it and hands over to the
 * verification flow given by [onVerifyNowListener].
 */
class HomeDoiTipDialog : DialogFragment() {

    private lateinit var mViewBinding: LayoutDialogHomeDoiTipBinding
    private var mVerifyNowListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = LayoutDialogHomeDoiTipBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        dialog?.window?.run {
            decorView.setPadding(DisplayUtil.dpToPx(34f), 0, DisplayUtil.dpToPx(34f), 0)
            setGravity(Gravity.CENTER)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(attributes)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.ivHomeDoiTipClose.setOnClickListener(SingleClickListener { dismiss() })
        mViewBinding.tvHomeDoiVerifyNow.setOnClickListener(SingleClickListener {
            dismiss()
            mVerifyNowListener?.invoke()
        })
    }

    fun onVerifyNowListener(listener: () -> Unit) {
        mVerifyNowListener = listener
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager): HomeDoiTipDialog {
            return HomeDoiTipDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.shareDialog)
                show(fragmentManager, HomeDoiTipDialog::class.java.name)
            }
        }
    }
}

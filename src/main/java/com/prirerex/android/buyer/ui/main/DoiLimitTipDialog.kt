/*
 * Shows a centred, cancellable tip whose message is the tv_home_doi_limit string formatted with a
 * limit number taken from the fragment arguments. showDialog stores that number under
 * LIMIT_NUMBER, applies the shareDialog style and shows the fragment. onStart then sizes the
 * window, and onViewCreated fills in the text and wires the confirm button.
 */
package com.prirerex.android.buyer.ui.main

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogDoiLimitTipBinding

class DoiLimitTipDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so it is only read after the view exists.
     */
    private lateinit var mViewBinding: LayoutDialogDoiLimitTipBinding

    private val mLimitNumber by argument(LIMIT_NUMBER, "10")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = LayoutDialogDoiLimitTipBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * Runs on every start, so cancel behaviour and window layout are reapplied each time the
     * dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()

        this.dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        val window: Window? = this.dialog?.window;

        // Combined with the MATCH_PARENT width set below, this 34dp horizontal padding makes the
        // dialog as wide as the window minus 34dp on each side.
        window?.decorView?.setPadding(DisplayUtil.dpToPx(34f), 0, DisplayUtil.dpToPx(34f), 0);

        window?.run {
            setGravity(Gravity.CENTER)
            val lp = WindowManager.LayoutParams()
            // Copying the current attributes first keeps the window's other settings; only width
            // and height are replaced before the attributes are reassigned.
            lp.copyFrom(getAttributes())
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The format string receives mLimitNumber as its only argument.
        mViewBinding.tvContent.text = String.format(requireActivity().getString(R.string.tv_home_doi_limit),mLimitNumber)
        // Confirm only dismisses the dialog and reports nothing back to the caller.
        mViewBinding.tcConfirm.setOnClickListener(SingleClickListener { dismiss() })
    }

    companion object {

        private const val LIMIT_NUMBER = "limit_number"

        /**
         * Returns the instance already shown, tagged with the class name so it can be found again
         * through fragmentManager.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            limitNumber: String? = null
        ): DoiLimitTipDialog {
            return DoiLimitTipDialog().apply {
                arguments = bundleOf(LIMIT_NUMBER to limitNumber)
                setStyle(DialogFragment.STYLE_NORMAL, R.style.shareDialog)
                show(fragmentManager, DoiLimitTipDialog::class.java.name)
            }
        }
    }
}

package com.prirerex.android.buyer.ui.common

import android.os.Bundle
import android.text.TextUtils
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
import com.prirerex.android.buyer.databinding.ViewDialogConfirmBinding

/**
 * A title, a message and two buttons (view_dialog_confirm): the confirm button (its text set by
 * [setDialogOk]) and "No". Built with [build], the setters chain, [show] puts it on screen.
 */
class ConfirmDialog : DialogFragment() {

    interface OnDialogBtnClickCallBackListener {
        fun onClickOk()
        fun onClickCancel()
    }

    private var mViewBinding: ViewDialogConfirmBinding? = null
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mOk: String? = null
    private var mListener: OnDialogBtnClickCallBackListener? = null

    fun setDialogTitle(title: String?): ConfirmDialog {
        mTitle = title
        return this
    }

    fun setDialogContent(content: String?): ConfirmDialog {
        mContent = content
        return this
    }

    fun setDialogOk(ok: String?): ConfirmDialog {
        mOk = ok
        return this
    }

    fun setListener(listener: OnDialogBtnClickCallBackListener?): ConfirmDialog {
        mListener = listener
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, ConfirmDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ViewDialogConfirmBinding.inflate(inflater, container, false)
        mViewBinding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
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
        val binding = mViewBinding ?: return
        binding.tvTitle.text = mTitle
        binding.tvTitle.visibility = if (TextUtils.isEmpty(mTitle)) View.GONE else View.VISIBLE
        binding.tvContent.text = mContent
        if (!TextUtils.isEmpty(mOk)) binding.tvConfirm.text = mOk
        binding.tvConfirm.setOnClickListener(SingleClickListener {
            dismissAllowingStateLoss()
            mListener?.onClickOk()
        })
        binding.tvNo.setOnClickListener(SingleClickListener {
            dismissAllowingStateLoss()
            mListener?.onClickCancel()
        })
    }

    override fun onDestroyView() {
        mViewBinding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun build(): ConfirmDialog {
            return ConfirmDialog().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.shareDialog)
            }
        }
    }
}

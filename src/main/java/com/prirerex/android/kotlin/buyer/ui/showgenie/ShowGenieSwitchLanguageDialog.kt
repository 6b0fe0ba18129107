/*
 * Shows a bottom-anchored, full-width dialog with three language rows (English, simplified
 * Chinese, traditional Chinese), highlights the stored choice when opened, and saves a new choice
 * on click. `showDialog` builds and shows the fragment, `onCreateView` inflates the binding,
 * `onStart` sizes the window, and `onViewCreated` paints the stored locale and wires the row
 * clicks. Each click goes through `switchLangView`, which repaints the rows, saves the locale when
 * it differs from the stored one, and invokes the optional listener from `onSuccessListener`.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogShowGenieSwitchLanguageBinding
import com.hjq.language.LocaleContract
import java.util.Locale

class ShowGenieSwitchLanguageDialog : DialogFragment() {

    private lateinit var mViewBinding: LayoutDialogShowGenieSwitchLanguageBinding


    companion object {
        /**
         * The style is set before `show` so it is already in place when the dialog is created. The
         * class name serves as the fragment tag.
         */
        fun showDialog(fragmentManager: FragmentManager): ShowGenieSwitchLanguageDialog {
            val dialogFragment = ShowGenieSwitchLanguageDialog()
            dialogFragment.setStyle(
                STYLE_NORMAL,
                com.example.ktbaselib.R.style.BaseDialogAnim
            )
            dialogFragment.show(fragmentManager, ShowGenieSwitchLanguageDialog::class.java.name)
            return dialogFragment
        }
    }

    /**
     * Optional: it is read only behind `isInitialized`, so callers may skip registering it.
     * Registering it after `showDialog` returns still works, because it is used only on a row
     * click.
     */
    private lateinit var mSuccessListener: (language: Locale) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding =
            LayoutDialogShowGenieSwitchLanguageBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * The window is adjusted in `onStart`, once the dialog exists. Its current attributes are
     * copied first so only gravity, width (`MATCH_PARENT`) and height (`WRAP_CONTENT`) change.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // 去除上下左右边距
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(it.attributes)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    /**
     * Uses the default `isDismiss` of false, so opening the dialog only paints the highlight and
     * never saves or closes.
     */
    private fun initData() {
        val type = SPUtil.getMShowGenieLanguageType()
        switchLangView(type)
    }

    private fun initListener() {

        // Every row passes true, so a click runs the save-and-dismiss path with that row's locale.
        mViewBinding.clEnView.setOnClickListener(SingleClickListener {
            switchLangView(LocaleContract.getEnglishLocale(), true)
        })

        mViewBinding.clSimplifiedView.setOnClickListener(SingleClickListener {
            switchLangView(LocaleContract.getSimplifiedChineseLocale(), true)
        })

        mViewBinding.clTraditionalView.setOnClickListener(SingleClickListener {
            switchLangView(LocaleContract.getTraditionalChineseLocale(), true)
        })


    }

    /**
     * Resets all three rows to normal, then highlights the one matching `language`. A locale equal
     * to none of the three leaves every row unhighlighted. Only `isDismiss == true` goes on to
     * save; false or null just repaints.
     */
    private fun switchLangView(language: Locale, isDismiss: Boolean? = false) {
        setNormalView(mViewBinding.clEnView, mViewBinding.tvEn, mViewBinding.ivEn)
        setNormalView(
            mViewBinding.clSimplifiedView,
            mViewBinding.tvSimplified,
            mViewBinding.ivSimplified
        )
        setNormalView(
            mViewBinding.clTraditionalView,
            mViewBinding.tvTraditional,
            mViewBinding.ivTraditional
        )

        if (language == LocaleContract.getEnglishLocale()) {
            //英文
            setClickView(mViewBinding.clEnView, mViewBinding.tvEn, mViewBinding.ivEn)
        } else if (language == LocaleContract.getSimplifiedChineseLocale()) {
            //简体中文
            setClickView(
                mViewBinding.clSimplifiedView,
                mViewBinding.tvSimplified,
                mViewBinding.ivSimplified
            )
        } else if (language == LocaleContract.getTraditionalChineseLocale()) {
            //繁体中文
            setClickView(
                mViewBinding.clTraditionalView,
                mViewBinding.tvTraditional,
                mViewBinding.ivTraditional
            )
        }

        if (isDismiss == true) {//点击
            //点击当前切换语言不走回调
            if (SPUtil.getMShowGenieLanguageType() == language) {
                dismiss()
            } else if (::mSuccessListener.isInitialized) {
                //保存语言类型
                SPUtil.setMShowGenieLanguageType(language)
                // The listener runs before `dismiss()`, after the new locale is saved, so it sees
                // the stored value already updated.
                mSuccessListener(language)
                dismiss()
                WithData(Unit)
            } else {
                //保存语言类型
                SPUtil.setMShowGenieLanguageType(language)
                dismiss()
                Otherwise
            }
        }
    }

    /**
     * Needs the fragment attached because of `requireActivity()`. That holds in `onViewCreated`
     * and in click handlers.
     */
    private fun setNormalView(view: ConstraintLayout, tv: TextView, iv: ImageView) {
        view.setBackgroundResource(R.drawable.bg_f6f6f6_8dp)
        tv.setTextColor(requireActivity().getColor(com.example.ktbaselib.R.color.color_2D2D2D))
        iv.gone()
    }

    /**
     * Selected state: red background and text, with the row's check icon shown. `setNormalView`
     * undoes all three.
     */
    private fun setClickView(view: ConstraintLayout, tv: TextView, iv: ImageView) {
        view.setBackgroundResource(R.drawable.bg_85_e72528_5_e72528_8dp)
        tv.setTextColor(requireActivity().getColor(com.example.ktbaselib.R.color.color_E72528))
        iv.visible()
    }

    /**
     * Replaces any earlier listener, so only the last one registered is called.
     */
    fun onSuccessListener(dismissListener: (language: Locale) -> Unit) {
        mSuccessListener = dismissListener
    }

}

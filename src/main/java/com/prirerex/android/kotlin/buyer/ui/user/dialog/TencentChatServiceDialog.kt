/*
 * Shows a bottom-anchored, full-width dialog that explains an outside chat service, with clickable
 * terms in its text, and, when opened from chat, offers a button to accept the EU privacy terms.
 * showDialog puts an isFromChat flag into the arguments and shows the fragment. onViewCreated
 * reads that flag to show or hide the button, sends the agreement request through ChatViewModel,
 * and observes the result. Every result closes the dialog. The agreement callback runs only on a
 * true result. The dialog's dismiss listener runs the dismiss callback only when no true result
 * was recorded. The later lifecycle overrides pass visibility events to the analytics helper.
 */
package com.prirerex.android.kotlin.buyer.ui.user.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutDialogTencentChatServiceBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class TencentChatServiceDialog : DialogFragment() {

    /**
     * Created lazily on first access, which is the observer registration in onViewCreated, and
     * scoped to this dialog fragment.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this)[ChatViewModel::class.java]
    }

    /**
     * Feeds LoadingObserver. It is set to true when the request starts and to false when any
     * result arrives.
     */
    private val mLoadingState by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the last agreement result. The dismiss listener reads it, so a true result does not
     * also fire the dismiss callback.
     */
    private var isAgreeEuPrivacy: Boolean = false
    private lateinit var mViewBinding: LayoutDialogTencentChatServiceBinding
    /**
     * Both callbacks are optional. Each is checked with isInitialized before use, so if one is
     * never set, that step is skipped.
     */
    private lateinit var mAgreeEUPrivacyResultCallback: () -> Unit
    private lateinit var mDismissCallback: () -> Unit

    fun setOnAgreeEUPrivacyResultCallback(agreeEUPrivacyResultCallback: () -> Unit) {
        mAgreeEUPrivacyResultCallback = agreeEUPrivacyResultCallback
    }

    fun setOnDismissCallback(dismissCallback: () -> Unit) {
        mDismissCallback = dismissCallback
    }

    companion object {
        /**
         * Returns the dialog that was shown, so callers can attach callbacks right after this
         * call. Both callbacks are read only when a result or a dismissal occurs.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            isFromChat: Boolean = false
        ) =
            TencentChatServiceDialog().apply {
                val bundle = Bundle().apply {
                    putBoolean("isFromChat", isFromChat)
                }
                arguments = bundle
                // setStyle has to run before show, because the style is applied when the dialog is
                // created.
                setStyle(STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
                show(fragmentManager, "TencentChatServiceDialog")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = LayoutDialogTencentChatServiceBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingState.observe(this, LoadingObserver(activity, true))
        // If the arguments or the key are missing, the value falls back to false, which hides the
        // agree button.
        val isFromChat = arguments?.getBoolean("isFromChat", false) ?: false
        if (isFromChat) {
            mViewBinding.agreeChatNowBtn.visible()
        } else {
            mViewBinding.agreeChatNowBtn.gone()
        }

        mViewBinding.agreeChatNowBtn.setOnClickListener(SingleClickListener {
            mLoadingState.value = true
            mViewModel.agreeEUPrivacy()
        })

        // Observed against this fragment. A false result still closes the dialog, but it leaves
        // isAgreeEuPrivacy false, so the dismiss path can still run the dismiss callback.
        mViewModel.toEUAgreePrivacyResult.observe(this, Observer {
            mLoadingState.value = false
            isAgreeEuPrivacy = it
            if (it && ::mAgreeEUPrivacyResultCallback.isInitialized) {
                mAgreeEUPrivacyResultCallback.invoke()
            }
            // Runs after isAgreeEuPrivacy is updated, so the dismiss listener sees the new value.
            dismiss()
        })

        mViewBinding.closeImg.setOnClickListener {
            dismiss()
        }

        // Each keyword must appear exactly, with the same case, in the string resource, because
        // the spans are found by plain text search.
        updateTencentContent(
            mViewBinding.tencentTvContent1,
            getString(R.string.str_tencent_chat_service_content1),
            "Tencent"
        )

        updateTencentContent(
            mViewBinding.tencentTvContent3,
            getString(R.string.str_tencent_chat_service_content3),
            "Privacy",
            "Cookies"
        )

    }

    /**
     * Turns the given keywords inside content into colored, non-underlined links that open a web
     * page chosen by the keyword, and puts the result into textView.
     */
    private fun updateTencentContent(
        textView: TextView,
        content: String,
        vararg clickContent: String
    ) {
        SpannableString(content).apply {
            clickContent.forEach {
                // Only the first occurrence gets a span. For example, with content "See Privacy
                // and Cookies", "Privacy" starts at 4 and its span covers 4 to 11. A keyword that
                // is not in content gives -1, which is not a valid span range.
                val startIndex = content.indexOf(it)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The first dialog keyword opens the provider's page, "Privacy" opens the
                        // app's privacy policy, and any other keyword falls through to the cookies
                        // policy.
                        val url = when {
                            it.equals("Tencent") -> "https://intl.cloud.tencent.com/introduction"
                            it.equals("Privacy") -> "https://www.prirerex.com/STM/app/policies/buyer/privacy/"
                            else -> {
                                "https://www.tencent.com/en-us/cookies-policy.html"
                            }
                        }


                        CommonH5Activity.start(requireActivity(), url, "")
                    }

                    // The super call applies the default link styling. Only the underline is then
                    // removed, and the visible color comes from the ForegroundColorSpan below.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                setSpan(
                    clickableSpan,
                    startIndex,
                    startIndex + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val foregroundColorSpan =
                    ForegroundColorSpan(resources.getColor(R.color.color_0078FF))
                setSpan(
                    foregroundColorSpan,
                    startIndex,
                    startIndex + it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }.run {
            textView.text = this
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnDismissListener {
            // Runs the dismiss callback only when no true agreement result was recorded and a
            // callback is set.
            if (!isAgreeEuPrivacy && ::mDismissCallback.isInitialized) {
                mDismissCallback.invoke()
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Clears the decor padding so the content can reach the screen edges.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            val layoutParams = WindowManager.LayoutParams().apply {
                // Copies the current attributes so that only the width and height below change.
                copyFrom(attributes)
            }
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }
    }


    /**
     * The overrides from here to the end keep their super calls and then report each visibility
     * change to the analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(
            this,
            hidden
        )
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(
            this
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }
}

/*
 * Shows an account-disabled notice. start puts the email into the intent extras, and setupView
 * reads it back. setupView also makes one part of the content text a link that opens the
 * block-feedback page in CommonH5Activity. The resolve button passes the stored email on to
 * RequestAppealActivity.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.ktbaselib.base.BaseActivity
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityAccountDisabledBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp

/**
 * @Description: 账号禁用页面
 */
class AccountDisabledActivity :
    BaseActivity<BaseViewModel, ActivityAccountDisabledBinding>() {

    var mEmail: String? = ""
    var mAgreeUrl: String? = ""

    companion object {
        private const val BLOCK_EMAIL = "email"

        @JvmStatic
        fun start(context: Context, email: String) {
            val bundle = Bundle()
            bundle.putString(BLOCK_EMAIL, email)
            val starter = Intent(context, AccountDisabledActivity::class.java)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    override fun initData() {
    }

    override fun setupView() {
        setCommonTitle(R.string.account_disable)
        // Null when the activity is started without the extra; the resolve click later passes this
        // value on unchanged.
        mEmail = intent.getStringExtra(BLOCK_EMAIL)
        val text = getString(R.string.account_disable_content)
        val spans =
            SpannableString(text)

        // The link covers character offsets 47 to 71 of the string resource, so that text must be
        // at least 71 characters long in every language or setSpan throws.
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                CommonH5Activity.start(
                    this@AccountDisabledActivity,
                    ConfigHelp.getBlockFeedbackUrl().orEmpty(), true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is shown by the color span below instead of an underline.
                ds.isUnderlineText = false
            }
        }, 47, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spans.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0078FF)),
            47, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvDisableContent.text = spans
        // Without this movement method, the ClickableSpan would never receive taps.
        mViewBinding.tvDisableContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindListener() {
        mViewBinding.tvDisableResolve.setOnClickListener {
            RequestAppealActivity.start(this, mEmail)
        }
    }
}

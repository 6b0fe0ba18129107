/*
 * Shows a signed-in user's avatar, full name and email line, and opens the profile editor when
 * tapped anywhere not handled by a child. If the avatar URL is blank, the avatar is built from the
 * stored first and last names instead. When the account is not yet verified, the email line
 * becomes a notice with a "click here" link. That link asks the lazily created view model to
 * resend the verification email, and it only reacts to taps because a link movement method is
 * installed on that text view.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account.view

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.ktbaselib.ext.findViewId
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.Spanny
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.calllib.view.TextAvatarImageView
import com.prirerex.android.kotlin.buyer.ui.user.doi.DoiViewModel
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileInfoActivity
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AccountLoginStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val accountIvAvatar: TextAvatarImageView by findViewId(R.id.accountLoginIvAvatar)
    private val accountTvUserName: TextView by findViewId(R.id.accountLoginTvName)
    private val accountTvEmail: TextView by findViewId(R.id.accountNotLoginTvDesc)
    /**
     * Created on the first resend tap with the application instance rather than this view's
     * context. It is public, so callers reach the same instance.
     */
    val doiViewModel by lazy {
        DoiViewModel(GSApplication.getInstance())
    }

    init {
        // Inflates into this view itself, so the layout's children become direct children here.
        inflate(context, R.layout.view_account_login, this@AccountLoginStateView)
        // AccountStateView adds this view in code without params, so addView keeps these: full
        // width, content height.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setOnClickListener(SingleClickListener {
            EditProfileInfoActivity.start(context)
        })
    }

    /**
     * A non-empty URL is loaded with default_head passed alongside it. An empty one, such as ""
     * from a null URL upstream, uses the names from UserProfilerManage rather than any argument.
     */
    fun setAccountIvAvatar(avatarUrl: String) {
        if (avatarUrl.isNotNullEmpty()) {
            accountIvAvatar.setAvatar(avatarUrl, R.drawable.default_head)
        } else {
            accountIvAvatar.setAvatar(UserProfilerManage.getUserFirstName(), UserProfilerManage.getUserLastName(), true)
        }
    }

    /**
     * Joined with one space, so a blank part leaves a stray space: "" and "Lee" give " Lee".
     */
    fun setAccountTvUserName(firstName: String, lastName: String) {
        accountTvUserName.text = "$firstName $lastName"
    }

    /**
     * When isDoi is true, the address is shown as plain text. When it is false, the address is
     * replaced entirely by the resend notice.
     */
    fun setAccountTvEmail(email: String, isDoi: Boolean) {
        if (isDoi) {
            accountTvEmail.text = email
        } else {
            val msg = Spanny()
                .append(
                    "Please check your email and verify your account before continuing." +
                            "If you have not received your email or your email has expired, please ",
                    ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(), com.example.ktbaselib.R.color.color_2D2D2D))
                )
                .append("click here", object : ClickableSpan() {
                    // Each tap sends a new resend request, then reports the click to analytics
                    // tracking.
                    override fun onClick(widget: View) {
                        doiViewModel.sendVerifyDoi()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    // The superclass applies the link color and underline; the color is then
                    // overridden with the surrounding text's dark color, leaving the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(BaseApplication.getContext(), com.example.ktbaselib.R.color.color_2D2D2D)
                    }
                })
                .append(" to resend it.")
            accountTvEmail.text = msg
            // Without LinkMovementMethod, taps on the ClickableSpan never reach onClick. It is not
            // cleared in the isDoi branch, so it stays after a later plain-email update.
            accountTvEmail.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun checkDoiStatus(isDoi: Boolean) {
    }
}

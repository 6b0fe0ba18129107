/*
 * Holds the signed-in and signed-out account panels, creates them itself and shows exactly one at
 * a time. Both are added once XML inflation finishes, with the signed-out panel showing.
 * setLoginState swaps visibility, and it refreshes the signed-in panel from UserProfilerManage
 * before revealing it. DOI checks are passed straight to the signed-in panel.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.loginlib.manage.UserProfilerManage

class AccountStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mLoginStateView by lazy {
        AccountLoginStateView(context)
    }

    private val mNotLoginStateView by lazy {
        AccountNotLoginStateView(context)
    }

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    /**
     * Runs only when this view is inflated from XML; built in code, the panels are never added,
     * though setLoginState would still create and toggle them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(mLoginStateView)
        addView(mNotLoginStateView)
        mLoginStateView.gone()
        mNotLoginStateView.visible()
    }

    /**
     * 切换登录状态
     */
    fun setLoginState(isLogin: Boolean) {
        if (isLogin) {
            // Refreshing first means the panel holds the current stored profile by the time it
            // turns visible.
            updateAccountInfo()
            mLoginStateView.visible()
            mNotLoginStateView.gone()
        } else {
            mLoginStateView.gone()
            mNotLoginStateView.visible()
        }
    }

    fun updateAccountInfo() {
        mLoginStateView.apply {
            // A null avatar URL becomes "", which makes the panel build the avatar from the names.
            setAccountIvAvatar(UserProfilerManage.getAvatarUrl().orEmpty())
            setAccountTvUserName(UserProfilerManage.getUserFirstName(), UserProfilerManage.getUserLastName())
            // getActivateEmail acts as the isDoi flag, choosing between the plain address and the
            // resend notice.
            setAccountTvEmail(UserProfilerManage.getUserEmail(), UserProfilerManage.getActivateEmail())
        }
    }

    fun checkDoiStatus(isDoi: Boolean) {
        mLoginStateView.checkDoiStatus(isDoi)
    }
}

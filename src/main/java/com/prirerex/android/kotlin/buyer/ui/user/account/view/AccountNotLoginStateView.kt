/*
 * Shows the signed-out prompt for the account area; tapping it anywhere opens the login screen,
 * passing the ACCOUNT_LOGIN source value so the login flow knows where it started.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.loginlib.login.LoginSource

class AccountNotLoginStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_account_not_login, this@AccountNotLoginStateView)
        // AccountStateView adds this view in code without params, so these full-width,
        // content-height params are the ones addView keeps.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setOnClickListener(SingleClickListener {
            LoginActivity.start(context,LoginSource.ACCOUNT_LOGIN.value)
        })
    }

}

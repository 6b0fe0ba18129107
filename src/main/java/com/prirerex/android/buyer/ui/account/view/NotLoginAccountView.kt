/*
 * Inflates view_login_not_account_ui into itself and opens LoginActivity when the view is tapped,
 * unless a child view consumes the click.
 */
package com.prirerex.android.buyer.ui.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity

class NotLoginAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_login_not_account_ui, this)
        setOnClickListener {
            LoginActivity.start(context)
        }
    }
}

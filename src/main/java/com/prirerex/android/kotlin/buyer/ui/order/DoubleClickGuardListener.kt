package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil

/**
 * With isLimitDoubleClick false, a click does nothing at all.
 */
internal class DoubleClickGuardListener(private val isLimitDoubleClick: Boolean)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // The click has no action of its own; it is only passed through the double-click guard.
        if (isLimitDoubleClick) {
            KtBaseAppUtil.isFastDoubleClick()
        }
    }
}

/*
 * When run, scrolls the activity's nestedScrollView to its bottom via fullScroll(FOCUS_DOWN).
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.view.View

internal class ScrollToBottomRunnable(
    private val activity: SendInquiryActivity,
) :
    Runnable {
    override fun run() {
        activity.mViewBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }
}

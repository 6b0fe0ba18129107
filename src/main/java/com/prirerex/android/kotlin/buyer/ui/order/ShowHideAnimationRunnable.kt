/*
 * Slides the dialog's content layout in or out over 300 ms by animating its vertical offset
 * between the layout's height and 0, with the listeners below applying each value and doing work
 * at start and end.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.animation.ValueAnimator

internal class ShowHideAnimationRunnable(val dialog: StartOrderDialog, val isShow: Boolean) : Runnable {
    override fun run() {
        // A missing binding or layout gives 0, so the animation runs without movement but its
        // start and end callbacks still fire.
        val height =
            dialog.mViewBing?.rootContentViewLayout?.height?.toFloat() ?: 0f

        // For a height of 600, show runs 600 to 0, bringing the layout up into place, and hide
        // runs 0 to 600.
        val animator = ValueAnimator.ofFloat(
            if (isShow) height else 0f,
            if (isShow) 0f else height
        )

        animator.addUpdateListener(
            ShowHideAnimatorUpdateListener(runnable = this)
        )
        animator.addListener(
            ShowHideAnimatorListener(runnable = this)
        )
        animator.duration = 300
        animator.start()
    }
}

/*
 * Lifecycle hooks for the show/hide slide, reading the runnable's isShow flag to act only at one
 * end of each direction.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.animation.Animator
import com.example.ktbaselib.ext.visibility

internal class ShowHideAnimatorListener(private val runnable: ShowHideAnimationRunnable)
    : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (runnable.isShow) {
            // At the start of a show, visibility() is called on the layout before it slides in.
            runnable.dialog.mViewBing?.rootContentViewLayout?.visibility()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!runnable.isShow) {
            // Android also calls onAnimationEnd after a cancel, so an interrupted hide still
            // dismisses the dialog, even after its state has been saved.
            runnable.dialog.dismissAllowingStateLoss()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

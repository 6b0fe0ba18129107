/*
 * Orders the hint animation. When the watched animation starts, the hand fades in. When it ends,
 * the animator set starts and the fade-out animators are scheduled.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class SupplierNoteFragmentToggleHintListener  internal constructor(
    private val handFadeIn: ObjectAnimator,
    private val animatorSet: AnimatorSet,
    private val fragment: SupplierNoteFragment,
    private val fadeOut: ObjectAnimator,
    private val handFadeOut: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        handFadeIn.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animatorSet.start()
        // Fade the hint and the hand out again after a short pause
        fragment.mViewBinding.run {
            // The 1600 ms delay is posted on the hint view, so both fade-outs start together on
            // the main thread while the animator set may still be running.
            tvQuicklyRecordHint.postDelayed({
                fadeOut.start()
                handFadeOut.start()
            }, 1600)
        }

    }
}

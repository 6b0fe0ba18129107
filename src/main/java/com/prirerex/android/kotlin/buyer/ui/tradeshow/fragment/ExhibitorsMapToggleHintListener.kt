/*
 * Chains the hint animation steps by listening to one animator. When that animator starts, the
 * hand icon fades in. When it ends, animatorSet runs, and a callback posted on tvHint fades out
 * the hint and the hand together 1.6 seconds later.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class ExhibitorsMapToggleHintListener(
    private val handFadeIn: ObjectAnimator,
    private val animatorSet: AnimatorSet,
    private val fragment: ExhibitorsMapFragment,
    private val fadeOut: ObjectAnimator,
    private val handFadeOut: ObjectAnimator,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        handFadeIn.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animatorSet.start()
        // The 1,600 ms delay counts from the end of the listened animation, not from the end of
        // animatorSet.
        fragment.viewBinding.tvHint.postDelayed({
            fadeOut.start()
            handFadeOut.start()
        }, 1_600L)
    }

}

/*
 * Runs the same sequence as ExhibitorsMapToggleHintListener for the location hint. The hand fades
 * in when the watched animator starts. When it ends, animatorSet starts, and after a 1.6 second
 * delay posted on tvHint, fadeOut and handFadeOut begin together.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class ExhibitorsMapToggleLocationHintListener (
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
        // The delay starts as soon as animatorSet is started, so the fade-outs may overlap it if
        // it lasts longer than 1.6 seconds.
        fragment.viewBinding.tvHint.postDelayed({
            fadeOut.start()
            handFadeOut.start()
        }, 1_600L)
    }

}

/*
 * Applies each frame of the show/hide animation to the content layout as its translationY.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.animation.ValueAnimator
import com.prirerex.android.baselib.util.LogUtil

internal class ShowHideAnimatorUpdateListener(private val runnable: ShowHideAnimationRunnable)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the runnable builds the animator with ofFloat.
        val animatedValue = animation.animatedValue as Float
        LogUtil.v("animatedValue", animatedValue.toString())
        // Both branches set the same offset; the direction comes only from the start and end
        // values the runnable chose.
        if (runnable.isShow) {
            runnable.dialog.mViewBing?.rootContentViewLayout?.translationY = animatedValue
        } else {
            runnable.dialog.mViewBing?.rootContentViewLayout?.translationY = animatedValue
        }
    }
}

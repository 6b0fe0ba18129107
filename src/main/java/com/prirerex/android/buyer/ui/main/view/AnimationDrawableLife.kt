package com.prirerex.android.buyer.ui.main.view

import android.graphics.drawable.AnimationDrawable

class AnimationDrawableLife(private val listener: AnimationEndListener?) :
    AnimationDrawable() {
    override fun selectDrawable(idx: Int): Boolean {
        // Notify when the last frame (other than the first) is shown
        if (idx != 0 && idx == numberOfFrames - 1) {
            // This fires every time the last frame is selected, so a looping animation notifies
            // once per cycle and a one-frame animation never does.
            listener?.onAnimationEnd()
        }
        return super.selectDrawable(idx)
    }

    interface AnimationEndListener {
        fun onAnimationEnd()
    }

}

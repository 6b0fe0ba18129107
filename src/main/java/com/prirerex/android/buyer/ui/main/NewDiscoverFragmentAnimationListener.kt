package com.prirerex.android.buyer.ui.main

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/**
 * Ends the flying-heart animation of [NewDiscoverFragment]: the icon is hidden and the overlay
 * that carried it is taken off the window's decor view.
 */
class NewDiscoverFragmentAnimationListener(
    private val animView: View,
    private val animLayout: ViewGroup,
    private val fragment: NewDiscoverFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        animView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        animView.visibility = View.GONE
        // The overlay was added to the activity's decor view by createAnimLayout.
        fragment.activity?.window?.decorView?.let { (it as? ViewGroup)?.removeView(animLayout) }
            ?: (animLayout.parent as? ViewGroup)?.removeView(animLayout)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}

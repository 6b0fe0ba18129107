package com.example.ktbaselib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Overlay that plays the add-to-cart animation: a copy of the product picture flies on a curve
 * from the picture to the cart icon and shrinks on the way.
 */
class AddShoppingCardAnimatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var addCardAnimatorListener: (() -> Unit)? = null

    /** Runs when the picture has reached the cart. */
    fun setAddCardAnimatorListener(listener: () -> Unit) {
        addCardAnimatorListener = listener
    }

    /**
     * Flies a [size]-pixel copy of [startView]'s picture to [endLoc] (x, y on screen). [imageUrl]
     * is the picture's address; the copy shows what [startView] currently displays.
     */
    fun addCard(startView: View, imageUrl: String, endLoc: IntArray, size: Int) {
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val start = IntArray(2).also { startView.getLocationOnScreen(it) }
        val side = if (size > 0) size else maxOf(startView.width, 1)
        val flying = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            (startView as? ImageView)?.drawable?.constantState?.newDrawable()?.let { setImageDrawable(it) }
            tag = imageUrl
        }
        addView(flying, LayoutParams(side, side))
        val startX = (start[0] - own[0]).toFloat()
        val startY = (start[1] - own[1]).toFloat()
        val endX = (endLoc.getOrElse(0) { 0 } - own[0]).toFloat() - side / 2f
        val endY = (endLoc.getOrElse(1) { 0 } - own[1]).toFloat() - side / 2f
        val path = Path().apply {
            moveTo(startX, startY)
            quadTo((startX + endX) / 2f, minOf(startY, endY) - side, endX, endY)
        }
        val measure = PathMeasure(path, false)
        val point = FloatArray(2)
        ValueAnimator.ofFloat(0f, measure.length).apply {
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val distance = it.animatedValue as Float
                measure.getPosTan(distance, point, null)
                flying.x = point[0]
                flying.y = point[1]
                val scale = 1f - 0.8f * (distance / measure.length.coerceAtLeast(1f))
                flying.scaleX = scale
                flying.scaleY = scale
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(flying)
                    addCardAnimatorListener?.invoke()
                }
            })
            start()
        }
    }
}

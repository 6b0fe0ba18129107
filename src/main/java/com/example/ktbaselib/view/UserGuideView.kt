package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Guide overlay: dims the screen except around one highlighted view, shows an arrow pointing
 * down-right at it and places the tip (this view's own children) above it. A tap hides it.
 */
class UserGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val highLightRect = RectF()
    private var highLightRadius = 0f
    private var arrowView: ImageView? = null
    private var arrowMoveY = 0

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setOnClickListener { visibility = View.GONE }
    }

    /** The picture of the arrow, drawn above and left of the highlighted view. */
    fun setArrowDownRight(@DrawableRes resId: Int) {
        val arrow = arrowView ?: ImageView(context).also {
            arrowView = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        arrow.setImageResource(resId)
        placeArrow()
    }

    /** Moves the arrow up by [moveY] pixels. */
    fun setArrowDownRightMoveY(moveY: Int) {
        arrowMoveY = moveY
        placeArrow()
    }

    /** Places the tip (the children of this view other than the arrow) [moveY] pixels above [target]. */
    fun setTipViewMoveY(target: View, moveY: Int) {
        post {
            val top = locationIn(target)[1]
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child === arrowView) continue
                child.y = (top - child.height - moveY).toFloat()
            }
        }
    }

    /** Leaves [target] undimmed, with [padding] pixels around it and corners of [radius] pixels. */
    fun setHighLightView(target: View, padding: Int, radius: Int) {
        post {
            val loc = locationIn(target)
            highLightRect.set(
                (loc[0] - padding).toFloat(),
                (loc[1] - padding).toFloat(),
                (loc[0] + target.width + padding).toFloat(),
                (loc[1] + target.height + padding).toFloat()
            )
            highLightRadius = radius.toFloat()
            placeArrow()
            invalidate()
        }
    }

    private fun locationIn(target: View): IntArray {
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val other = IntArray(2).also { target.getLocationOnScreen(it) }
        return intArrayOf(other[0] - own[0], other[1] - own[1])
    }

    private fun placeArrow() {
        val arrow = arrowView ?: return
        if (highLightRect.isEmpty) return
        arrow.post {
            arrow.x = highLightRect.left - arrow.width
            arrow.y = highLightRect.top - arrow.height - arrowMoveY
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        if (!highLightRect.isEmpty) {
            canvas.drawRoundRect(highLightRect, highLightRadius, highLightRadius, clearPaint)
        }
        super.dispatchDraw(canvas)
    }
}

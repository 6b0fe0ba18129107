/*
 * Draws a divider with a filled circle cut by each side edge and a dashed horizontal line between
 * them. Both paints are created lazily on first draw, and all positions come from the current
 * width and height.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.prirerex.android.buyer.R

class HalfCircleDashedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.color_ECECEC)
            strokeWidth = 4f
            isAntiAlias = true
            style = Paint.Style.FILL
            // 15 px dashes alternate with 15 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(15F, 15F), 0F)
        }
    }

    private val halfCirclePaint by lazy {
        Paint().apply {
            color = context.getColor(com.example.lib_demens.R.color.color_F6F6F6)
            strokeWidth = 4f
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //半弧样式
        val radius = height / 2f
        // Centred on the left edge, so only the right half of the circle is visible.
        canvas.drawCircle(0f, radius, radius, halfCirclePaint)
        // Centred radius/5 inside the right edge; for height 40 the radius is 20 and the centre is
        // at width-4, so a 24 px wide part shows.
        canvas.drawCircle(width - radius/5, radius, radius, halfCirclePaint)

        //虚线样式
        val lineY = radius + (height - radius * 2) / 2f
        // For width 300 and height 40, the line runs from x 40 to x 260.
        val lineStartX = radius + 20f // 起点向右偏移20像素
        val lineEndX = width - radius - 20f // 终点向左偏移20像素
        canvas.drawLine(lineStartX, lineY, lineEndX, lineY, paint)

    }
}

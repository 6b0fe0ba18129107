package com.view.labelview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Lays out text labels in rows, wrapping to the next row when a label does not fit. A tap on a
 * label reports the label view and its index to the block set with [setSelectedBlock].
 */
class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val horizontalSpacing = DisplayUtil.dpToPx(8f)
    private val verticalSpacing = DisplayUtil.dpToPx(8f)
    private var selectedBlock: ((View, Int) -> Unit)? = null

    fun setSelectedBlock(block: (View, Int) -> Unit) {
        selectedBlock = block
    }

    /** Adds one label per item of [list]; [block] gives the text of the label at an index. */
    fun <T> onCreateLabel(list: List<T>, block: (Int) -> String?) {
        list.indices.forEach { index ->
            addView(createLabel(block(index) ?: "", index))
        }
    }

    private fun createLabel(text: String, index: Int): TextView = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        maxLines = 1
        setTextColor(Color.parseColor("#2D2D2D"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val padH = DisplayUtil.dpToPx(12f)
        val padV = DisplayUtil.dpToPx(6f)
        setPadding(padH, padV, padH, padV)
        background = GradientDrawable().apply {
            cornerRadius = DisplayUtil.dpToPx(14f).toFloat()
            setColor(Color.parseColor("#F6F6F6"))
        }
        setOnClickListener { selectedBlock?.invoke(it, index) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val cw = child.measuredWidth
            val ch = child.measuredHeight
            if (lineWidth > 0 && lineWidth + horizontalSpacing + cw > maxWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                totalHeight += lineHeight + verticalSpacing
                lineWidth = cw
                lineHeight = ch
            } else {
                lineWidth += if (lineWidth > 0) horizontalSpacing + cw else cw
                lineHeight = maxOf(lineHeight, ch)
            }
        }
        usedWidth = maxOf(usedWidth, lineWidth)
        totalHeight += lineHeight
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else usedWidth + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val cw = child.measuredWidth
            val ch = child.measuredHeight
            if (x > paddingLeft && x + cw > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + cw, y + ch)
            x += cw + horizontalSpacing
            lineHeight = maxOf(lineHeight, ch)
        }
    }
}

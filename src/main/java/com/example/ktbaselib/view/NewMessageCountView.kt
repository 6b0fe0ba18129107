package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.view.FontTextView

/**
 * Count badge that is hidden for counts of zero or below and resized into three shapes by count.
 */
class NewMessageCountView : FrameLayout {
    /**
     * Created and added on first access. fontSize is read only then, so later changes to fontSize
     * do not reach the text.
     */
    private val mCountTextView by lazy {
        val view = FontTextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            gravity = Gravity.CENTER
            paint.textSize = fontSize
            includeFontPadding = false
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        addView(view)
        view
    }
    var fontSize = DisplayUtil.dpToPx(12f).toFloat()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Only this constructor reads ktb_font_size. The other two keep the 12dp default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ktb_NewMessageCountView);
        fontSize = array.getDimension(
            R.styleable.ktb_NewMessageCountView_ktb_font_size,
            DisplayUtil.dpToPx(12F).toFloat()
        )
    }

    /**
     * Parses the displayed text, so "99+" returns 99. Throws NumberFormatException when the text
     * is empty or "•••".
     */
    fun getCount(): Int {
        return if (mCountTextView.text.toString().endsWith("+")) {
            Integer.parseInt(
                mCountTextView.text.toString()
                    .substring(0, mCountTextView.text.toString().length - 1)
            )
        } else {
            Integer.parseInt(mCountTextView.text.toString())
        }
    }

    fun setCount(count: Int) {
        setCount(count, 100, true)
    }

    /**
     * Counts of 100 and up show "99+". A count of 99 still shows "99".
     */
    fun setCount99(count: Int) {
        setCount(count, 99, false)
    }

    /**
     * Example: 5 gives an 18x17dp round badge, and 42 gives a 24x17dp rectangle. With the
     * defaults, 150 gives "•••" at 31x18dp. maxNumber only matters once count exceeds 99.
     */
    fun setCount(count: Int, maxNumber: Int = 100, isShowAddStr: Boolean = true) {
        val ext = if (count > 0) {
            visibility = View.VISIBLE
            mCountTextView.visible()
            // Counts above 99 use the wide rectangular badge
            val ext1 = if (count > 99) {
                // layoutParams must already exist, for example after adding to a parent, or this
                // throws for any positive count.
                layoutParams.width = DisplayUtil.dpToPx(31f)
                layoutParams.height = DisplayUtil.dpToPx(18f)

                if (count >= maxNumber) {
                    mCountTextView.text = if (isShowAddStr) "•••" else maxNumber.toString() + "+"
                    if (!isShowAddStr) {
                        // With a "+" suffix, the width follows the text length instead of 31dp.
                        layoutParams.width = LayoutParams.WRAP_CONTENT
                    }
                } else {
                    mCountTextView.text = count.toString()
                }
                setPadding(
                    DisplayUtil.dpToPx(5f),
                    DisplayUtil.dpToPx(2f),
                    DisplayUtil.dpToPx(5f),
                    DisplayUtil.dpToPx(2f)
                )
                setBackgroundResource(R.drawable.ktb_bg_rectangle_msg_count)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext1) {
                is Otherwise -> {
                    if (count >= 10) {
                        setPadding(DisplayUtil.dpToPx(4f), 0, DisplayUtil.dpToPx(4f), 0)
                        layoutParams.width = DisplayUtil.dpToPx(24f)
                        layoutParams.height = DisplayUtil.dpToPx(17f)
                        setBackgroundResource(R.drawable.ktb_bg_rectangle_msg_count)
                    } else {
                        setPadding(0, 0, 0, 0)
                        layoutParams.width = DisplayUtil.dpToPx(18f)
                        layoutParams.height = DisplayUtil.dpToPx(17f)
                        setBackgroundResource(R.drawable.ktb_bg_msg_count)
                    }
                    mCountTextView.text = count.toString()
                }
                is WithData -> ext1.data
            }
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> {
                // The text is cleared as well as hidden, so getCount() throws until a positive
                // count is set.
                mCountTextView.text = ""
                mCountTextView.gone()
                visibility = View.GONE
            }
            is WithData -> ext.data
        }
    }
}

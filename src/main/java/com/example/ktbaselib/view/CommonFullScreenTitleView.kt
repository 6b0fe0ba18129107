/*
 * A title bar that inflates a shared title layout into itself and spans the parent's width. It
 * pads its top by the status bar height. Its setters look up the title TextView and back ImageView
 * by id on every call. The color and text setters take resource ids and resolve them through the
 * context's resources, so a raw color value passed as an id fails the lookup.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.ktbaselib.R
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil

class CommonFullScreenTitleView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation must run before any setter, since every setter finds its child by id inside
        // this inflated layout.
        inflate(context, R.layout.ktb_common_top_title_view, this)
        layoutParams = (LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val statusHeight = DisplayUtil.getStatusBarHeight(context)
        // Top padding keeps the content below the status bar while the background still fills the
        // area behind it.
        setPadding(0, statusHeight, 0, 0)
    }

    fun setTitleBackgroundColor(color: Int) {
        setBackgroundColor(context.resources.getColor(color))
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.commonTvTitle).text = title
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.commonTvTitle).text = title
    }

    fun setTitleTextColor(titleColor: Int) {
        findViewById<TextView>(R.id.commonTvTitle).setTextColor(context.resources.getColor(titleColor))
    }

    fun setTitle(title: Int) {
        findViewById<TextView>(R.id.commonTvTitle).text = context.resources.getString(title)
    }

    /**
     * Delegates with the default back icon, so a caller needs to supply only the click action.
     */
    fun setBlack(block: () -> Unit) {
        setBlack(R.mipmap.icon_back) {
            block()
        }
    }

    fun setBlack(icon: Int = R.mipmap.icon_back, block: () -> Unit) {
        findViewById<ImageView>(R.id.commonIvBack).setImageResource(icon)
        // Each call sets the icon and replaces any earlier click listener.
        findViewById<ImageView>(R.id.commonIvBack).setOnClickListener(SingleClickListener { block() })
    }

}

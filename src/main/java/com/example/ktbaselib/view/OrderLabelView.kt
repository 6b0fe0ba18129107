/*
 * A label frame that inflates its layout and starts hidden with GONE. Either isVisible overload
 * shows or hides it later; the String overload shows it only for "y", ignoring case, and hides it
 * for null or any other text.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.example.ktbaselib.R

class OrderLabelView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.ktb_order_label_view, this)
        isVisible(false)
    }
    fun isVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun isVisible(isVisible: String?) {
        isVisible("y".equals(isVisible,true))
    }

}

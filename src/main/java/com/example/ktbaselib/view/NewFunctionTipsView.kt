/*
 * A 9dp square marker with the ktb_common_bg_red_white_div_point drawable as its background. Every
 * constructor starts it as GONE, so it shows only after isVisibility(true) is called.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.util.DisplayUtil

class NewFunctionTipsView : View {
    constructor(context: Context) : super(context) {
        // A parent that adds this view with its own layout params, such as from XML, replaces this
        // 9dp size.
        layoutParams = ViewGroup.LayoutParams(DisplayUtil.dpToPx(9f), DisplayUtil.dpToPx(9f))
        setBackgroundResource(R.drawable.ktb_common_bg_red_white_div_point)
        // Hidden by default, so the marker takes no layout space until it is turned on.
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(DisplayUtil.dpToPx(9f), DisplayUtil.dpToPx(9f))
        setBackgroundResource(R.drawable.ktb_common_bg_red_white_div_point)
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = ViewGroup.LayoutParams(DisplayUtil.dpToPx(9f), DisplayUtil.dpToPx(9f))
        setBackgroundResource(R.drawable.ktb_common_bg_red_white_div_point)
        visibility = View.GONE
    }

    /**
     * true sets VISIBLE and wraps Unit in WithData. false yields Otherwise, which the when below
     * maps to GONE. For example, isVisibility(false) gives Otherwise and then View.GONE.
     */
    fun isVisibility(isVisibility: Boolean) {
        val ext = if (isVisibility) {
            visibility = View.VISIBLE
            WithData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> visibility = View.GONE
            is WithData -> ext.data
        }
    }
}

/*
 * Every constructor repeats the same sizing and background setup, so the divider looks the same
 * whether it is built in code or inflated from XML. isVisibility switches it between shown and
 * removed from layout.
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

/**
 * Full-width divider that is 0.5dp tall and uses the common line drawable.
 */
class CommonLineView : View {
    constructor(context: Context) : super(context) {
        // A parent that adds this view with its own layout params, as XML inflation does, replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(0.5f))
        setBackgroundResource(R.drawable.ktb_common_line)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(0.5f))
        setBackgroundResource(R.drawable.ktb_common_line)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(0.5f))
        setBackgroundResource(R.drawable.ktb_common_line)
    }

    /**
     * true sets VISIBLE and wraps Unit in WithData. false yields Otherwise, which the when below
     * maps to GONE, so a hidden divider takes no space. For example, isVisibility(false) leads to
     * Otherwise and then to View.GONE.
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

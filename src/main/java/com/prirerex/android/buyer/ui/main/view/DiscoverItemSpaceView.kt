/*
 * Adds a fixed vertical gap: one blank child view spanning the full width, whose height is 12 dp
 * converted to pixels through DisplayUtil.
 */
package com.prirerex.android.buyer.ui.main.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.prirerex.android.baselib.util.DisplayUtil

class DiscoverItemSpaceView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    init {
        val view = View(context)
        orientation = VERTICAL
        val params = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(12f))
        view.layoutParams = params
        addView(view)
    }


}

package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.prirerex.android.baselib.util.DisplayUtil

/**
 * Rounds the category banner's corners (8 dp); the banner clips to this outline.
 */
class BannerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, DisplayUtil.dpToPx(8f).toFloat())
    }
}

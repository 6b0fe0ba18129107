/*
 * Converts between dp, px and sp using the system-wide display metrics, and reads the status bar
 * height from the platform's dimension resource.
 */
package com.prirerex.android.calllib.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object CallDisplayUtil {

    val callScreenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * 设备独立分辨率适配
     *
     * @param dp dp值
     * @return 像素值
     */
    fun callDpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return (dp * scale).roundToInt()
    }

    /**
     * Divides by the scaled font density, so 42 px at a scale of 3.0 gives 14 sp.
     */
    fun callPxToSp(px: Int): Int {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return (px / fontScale).roundToInt()
    }

    // 获取 status_bar_height
    fun getCallStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 if the dimension is missing, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }
}

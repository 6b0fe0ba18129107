/*
 * Converts between dp, sp and pixels and reads screen width, using system rather than per-context
 * display metrics.
 */
package com.view.labelview

import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtil {
    /**
     * dp转px
     */
    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // For example, density 1.5 and 3dp gives 4.5, which rounds up to 5px.
        return (dp * scale).roundToInt()
    }

    /**
     * px转sp
     */
    fun pxToSp(px: Int): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        // Rounds to a whole sp before widening to Float, so 25px at scale 2 gives 13.0.
        return (px / fontScale).roundToInt().toFloat()
    }

    /**
     * sp转px
     */
    fun spToPx(sp: Int): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        // The result is a whole pixel count returned as a Float.
        return (sp * fontScale).roundToInt().toFloat()
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }
}

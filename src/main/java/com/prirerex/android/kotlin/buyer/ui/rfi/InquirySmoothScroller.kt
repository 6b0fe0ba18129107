/*
 * A LinearSmoothScroller that scrolls at 100 ms per inch of distance.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class InquirySmoothScroller internal constructor(activity: SendInquiryActivity?) :
    LinearSmoothScroller(activity) {

    /**
     * Returns milliseconds per pixel. At 480 dpi, 100 / 480 ≈ 0.21 ms, so 1000 px takes about 208
     * ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        //移动到目标view所用的时间，数值越大移动到目标所用的时长越长
        return 100f / displayMetrics.densityDpi
    }
}

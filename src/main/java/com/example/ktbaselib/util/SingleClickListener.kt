/*
 * Wraps a click callback so it runs at most once per second per listener instance, while every
 * click is still reported to the analytics helper.
 */
package com.example.ktbaselib.util

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.abs

// Ignores clicks that come within one second of the last handled click
open class SingleClickListener(val block: (View) -> Unit) :
    View.OnClickListener {
    private var mLastClickTime: Long = 0
    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Example: last click at 5000 ms and now 5400 ms gives 400, so the click is dropped. abs
        // also drops clicks after a small backward clock change.
        if (abs(elapsedTime) < 1000L) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        } else {
            mLastClickTime = currentClickTime
            block.invoke(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}

/*
 * Ignores clicks that arrive within a delay of the last handled click, 500 ms by default.
 * Subclasses put their action in onRealClick, and delay() returns this, so it can be chained when
 * the listener is created.
 */
package com.prirerex.android.calllib.util

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class CallClickProtector : View.OnClickListener {

    private var currentTime: Long = 0

    private var delay: Long = 500

    fun delay(delay: Long): CallClickProtector {
        this.delay = delay
        return this
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // With the default 500 ms, a tap 300 ms after a handled one is dropped, and dropped
            // taps don't move currentTime.
            if (System.currentTimeMillis() - currentTime < delay){//时间间隔小于制定间隔返回
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }

            //大于制定间隔可以响应事件
            onRealClick(v)
            // The time is stored after onRealClick returns, so the window counts from the end of
            // the handled action.
            currentTime = System.currentTimeMillis()//记录上一次响应事件的时间
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    abstract fun onRealClick(v: View)
}

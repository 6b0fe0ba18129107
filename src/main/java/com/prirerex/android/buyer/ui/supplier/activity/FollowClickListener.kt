/*
 * Handles a click on the follow control. When the activity's followStatus is false, it asks the
 * activity to request the user score; otherwise it calls followSupplier. With isLimitDoubleClick
 * set, clicks reported as fast double clicks do nothing, and every click is then reported to
 * analytics.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FollowClickListener(private val isLimitDoubleClick: Boolean,
                          private val activity: NewSupplierDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isLimitDoubleClick) {
            activity.isNowPageClick = true
            if (!activity.followStatus) {
                activity.requestUserScore()
            } else {
                // isNowPageClick stays true only on the requestUserScore path; it is cleared
                // before followSupplier runs.
                activity.isNowPageClick = false
                activity.followSupplier()
            }
        } else {
            if (KtBaseAppUtil.isFastDoubleClick()) {
                Otherwise
            } else {
                activity.apply {
                    isNowPageClick = true
                    if (!followStatus) {
                        requestUserScore()
                    } else {
                        isNowPageClick = false
                        followSupplier()
                    }
                }
                WithData(Unit)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Click handler that resends the SMS: it asks the activity to send the SMS, starts the activity's
 * timer on tvReSend, then restyles tvReSend with the reSend text, color_CCCCCC and a bordered
 * rounded background; with isLimitDoubleClick true, fast double clicks do nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.ext.drawableBgRadiusBorder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ResendSmsClickListener(private val isLimitDoubleClick:Boolean, private val activity: LoginActivity, private val reSend:String) : View.OnClickListener{

    override fun onClick(v: View) {

        if(!isLimitDoubleClick){
            // Sending comes before starting the timer and restyling, in both branches.
            activity.initSendSMS()
            activity.startTime(activity.tvReSend)
            // The same style arguments appear in both branches, so a change to one must be copied
            // to the other.
            activity.setTextStyle(
                activity.tvReSend,
                reSend,
                R.color.color_CCCCCC,
                drawableBgRadiusBorder("#ffffff", 8f, "#dddddd", 1)
            )
        }else{
            // A fast double click skips sending, the timer and the restyle alike.
            if(!KtBaseAppUtil.isFastDoubleClick()){

                    activity.initSendSMS()
                    activity.startTime(activity.tvReSend)
                    activity.setTextStyle(
                        activity.tvReSend,
                        reSend,
                        R.color.color_CCCCCC,
                        drawableBgRadiusBorder("#ffffff", 8f, "#dddddd", 1)
                    )
                }
        }
        // Tracked on every click, including a skipped one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Advances the "wanna ask" list in SendInquiryActivity by three positions per click,
 * smooth-scrolling rvWanna to the new switchPosition and reporting the click through
 * trackTradeBtnClick. With isLimitDoubleClick true, clicks that KtBaseAppUtil.isFastDoubleClick
 * flags are ignored.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SwitchWannaAskClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: SendInquiryActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isLimitDoubleClick) {
            // Requires mWannaAskList to hold a list and mSmoothScroller to be set, or the !!
            // throws. With 7 items and switchPosition 2, successive clicks give 5, then 8, then 2
            // again once the position is no longer below the size.
            if (activity.switchPosition < activity.mDataViewModel.mWannaAskList.value?.size!!
            ) {
                activity.switchPosition += 3
            } else {
                activity.switchPosition = 2
            }
            //智能滚动
            activity.mSmoothScroller!!.targetPosition = activity.switchPosition
            activity.mViewBinding.rvWanna.layoutManager?.startSmoothScroll(activity.mSmoothScroller)
            //神策
            activity.trackTradeBtnClick()
        } else if (!KtBaseAppUtil.isFastDoubleClick()) {
            if (activity.switchPosition < activity.mDataViewModel.mWannaAskList.value?.size!!
            ) {
                activity.switchPosition += 3
            } else {
                activity.switchPosition = 2
            }
            //智能滚动
            activity.mSmoothScroller!!.targetPosition = activity.switchPosition
            activity.mViewBinding.rvWanna.layoutManager?.startSmoothScroll(activity.mSmoothScroller)
            //神策
            activity.trackTradeBtnClick()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

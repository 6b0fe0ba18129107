/*
 * Placeholder page whose tvReload button forwards each tap to the listener from
 * setOnRefreshClickListener, then reports it to Sensors Data auto-tracking. Unlike ErrorView, it
 * keeps the layout's own padding and background.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.widget.TextView
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LoadingFailedView @JvmOverloads constructor(
    mContext: Context
) : BaseDefaultPageView(mContext) {
    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_error
    }

    init {
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvReload).setOnClickListener {
            mListener?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}

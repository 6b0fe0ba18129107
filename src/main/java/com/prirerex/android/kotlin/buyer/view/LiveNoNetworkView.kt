/*
 * Full-page no-network view for live screens, with a dark background and a refresh button whose
 * taps go to the base class listener.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.ktbaselib.view.defaultpage.BaseDefaultPageView
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LiveNoNetworkView(context: Context) :
    BaseDefaultPageView(context) {

    init {
        initView()
    }

    private fun initView() {
        setTopPadding()
        setBackground(R.color.color_211E3F)

        // mListener comes from BaseDefaultPageView and receives the tapped view; when it is null,
        // a tap is only reported to the tracker.
        findViewById<TextView>(com.maning.mlkitscanner.R.id.tvRefresh).setOnClickListener { view: View ->
            mListener?.invoke(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    override fun getLayoutIds(): Int {
        return R.layout.layout_live_no_network
    }
}

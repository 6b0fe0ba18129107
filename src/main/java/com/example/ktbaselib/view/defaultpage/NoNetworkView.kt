/*
 * Shows the no-network page from ktb_view_no_network on a white background. Each click on its
 * refresh text goes to mListener, when one is set, and is then reported to the SensorsData
 * auto-track helper. The error image and background can be changed after construction.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NoNetworkView : BaseDefaultPageView {

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        setTopPadding()
        setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener {
            mListener?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setNetWorkErrorImage(@DrawableRes drawableRes: Int){
        // Does nothing when no emptystate_network view is found.
        findViewById<ImageView>(R.id.emptystate_network)?.run {
            setImageResource(drawableRes)
        }
    }

    fun setViewBackground(ids: Int) {
        setBackground(ids)
    }

    override fun getLayoutIds() = R.layout.ktb_view_no_network


}

/*
 * Placeholder page whose btnGetQuotesState button forwards taps to mListener, then reports them to
 * Sensors Data auto-tracking.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.widget.TextView
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GetQuotesFailView @JvmOverloads constructor(
     mContext: Context
) : BaseDefaultPageView(mContext) {

    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_get_quotes_fail
    }

    init {
        // Until setOnRefreshClickListener is called, mListener is null, so taps are only tracked.
        findViewById<TextView>(R.id.btnGetQuotesState).setOnClickListener {
            mListener?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}

/*
 * Switches NewSupplierDetailActivity to the tab index fixed at construction when the view is
 * clicked. With isLimitDoubleClick set, a click that KtBaseAppUtil.isFastDoubleClick() flags is
 * dropped. Every click, dropped or not, is still reported to SensorsDataAutoTrackHelper.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class InitPageTabClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity,
    private val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            activity.setTabLayout(tabIndex)
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            activity.setTabLayout(tabIndex)
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
